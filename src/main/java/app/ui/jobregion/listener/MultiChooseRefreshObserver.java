/*
 * Watches a LiveData of Resource values for MultiChooseActivity. Each emitted Resource is handed
 * to its handler along with a new MultiWorkAreaSubareaCallback bound to the activity, and that
 * callback applies the result to the screen.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSubareaCallback;

public final class MultiChooseRefreshObserver implements Observer {
    public final MultiChooseActivity activity;

    public MultiChooseRefreshObserver(MultiChooseActivity multiChooseActivity) {
        this.activity = multiChooseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new MultiWorkAreaSubareaCallback(this.activity));
    }
}
