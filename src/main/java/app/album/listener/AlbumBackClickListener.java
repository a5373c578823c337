/*
 * Click handler that closes the album edit screen by calling finish on the activity passed to its
 * constructor; the clicked view is ignored.
 */
package app.album.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;

public final class AlbumBackClickListener implements View.OnClickListener {
    public final AlbumEditActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AlbumBackClickListener(AlbumEditActivity albumEditActivity) {
        this.activity = albumEditActivity;
    }
}
