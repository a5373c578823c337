/*
 * Implements the raw Observer type, so each value arrives as Object and must be cast; a new
 * callback is built per emission, so none is reused between updates.
 */
package app.ui.my.company.info.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoAlbumSaveCallback;

/**
 * LiveData observer that hands each Resource to a new CompanyInfoAlbumSaveCallback bound to this
 * activity.
 */
public final class CompanyInfoResource8Observer implements Observer {
    public final CompanyInfoActivity activity;

    public CompanyInfoResource8Observer(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a Resource throws ClassCastException here, and a null value fails on
        // the handler call.
        Resource resource = (Resource) o;
        resource.handler(new CompanyInfoAlbumSaveCallback(this.activity));
    }
}
