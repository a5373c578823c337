/*
 * Observes a LiveData for the region-select screen. For each emitted value, it casts the value to
 * Resource and calls handler with a new JobRegionTradeAreaCallback wrapping the activity.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.JobRegionTradeAreaCallback;

public final class JobRegionSelectObserver implements Observer {

    public final JobRegionSelectActivity activity;

    public JobRegionSelectObserver(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new JobRegionTradeAreaCallback(activity));
    }
}
