/*
 * LiveData observer for the album edit screen. Each emitted value is cast to Resource and handed a
 * new AlbumEditSaveCallback bound to the activity.
 */
package app.album.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.ui.my.company.info.album.AlbumEditSaveCallback;

public final class AlbumResultObserver implements androidx.lifecycle.Observer {
    public final AlbumEditActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The raw Observer type delivers an Object, so a value that is not a Resource throws
        // ClassCastException here.
        Resource resource = (Resource) obj;
        resource.handler(new AlbumEditSaveCallback(this.activity));
    }

    public AlbumResultObserver(AlbumEditActivity albumEditActivity) {
        this.activity = albumEditActivity;
    }
}
