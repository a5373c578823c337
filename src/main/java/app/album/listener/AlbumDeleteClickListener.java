/*
 * Click handler for the album edit screen that opens a dialog through DialogUtils. The dialog uses
 * the activity's context, a title and a message, and gets a lambda that calls the activity's
 * deleteImage.
 */
package app.album.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.utils.DialogUtils;

public final class AlbumDeleteClickListener implements View.OnClickListener {
    public final AlbumEditActivity activity;

    @Override
    public final void onClick(View view) {
        // Asks for confirmation before deleting the picture
        DialogUtils.INSTANCE.showMessage(activity.getContext(), "\u63d0\u793a", "\u786e\u5b9a\u5220\u9664\u8be5\u56fe\u7247",
                () -> activity.deleteImage());
    }

    public AlbumDeleteClickListener(AlbumEditActivity albumEditActivity) {
        this.activity = albumEditActivity;
    }
}
