/*
 * Watches a LiveData of Resource values for MultiWorkAreaChooseActivity. Each emitted Resource is
 * passed to its handler together with a new MultiWorkAreaSubareaCallback bound to the activity,
 * and that callback carries the result back to the screen.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSubareaCallback;

public final class MultiWorkAreaResourceObserver implements Observer {
    public final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaResourceObserver(MultiWorkAreaChooseActivity multiWorkAreaChooseActivity) {
        this.activity = multiWorkAreaChooseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new MultiWorkAreaSubareaCallback(this.activity));
    }
}
