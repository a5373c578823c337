/*
 * Watches a LiveData of Resource values for SingleLabelActivity. Each emitted Resource goes to its
 * handler with a new SingleLabelSubareaCallback bound to the activity, and that callback applies
 * the loaded data to the screen.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.ui.person.select.SingleLabelSubareaCallback;

public final class SingleLabelResourceObserver implements Observer {
    public final SingleLabelActivity activity;

    public SingleLabelResourceObserver(SingleLabelActivity singleLabelActivity) {
        this.activity = singleLabelActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new SingleLabelSubareaCallback(this.activity));
    }
}
