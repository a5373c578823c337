/*
 * Watches a LiveData of Resource values for the job region screen. Each emitted Resource goes to
 * its own handler method, together with a new JobRegionTradeAreaCallback bound to the activity,
 * and that callback decides how the activity uses the result.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.JobRegionTradeAreaCallback;

public final class JobRegionResourceObserver implements Observer {
    public final JobRegionSelectActivity_new activity;

    public JobRegionResourceObserver(JobRegionSelectActivity_new jobRegionSelectActivity_new) {
        this.activity = jobRegionSelectActivity_new;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new JobRegionTradeAreaCallback(this.activity));
    }
}
