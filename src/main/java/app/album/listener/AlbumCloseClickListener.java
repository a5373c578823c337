/*
 * Calls finish on the album edit activity passed to its constructor whenever the view it is
 * attached to is clicked, ignoring the view argument.
 */
package app.album.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;

public final class AlbumCloseClickListener implements View.OnClickListener {
    public final AlbumEditActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AlbumCloseClickListener(AlbumEditActivity albumEditActivity) {
        this.activity = albumEditActivity;
    }
}
