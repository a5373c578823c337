/*
 * Ends region selection when the back control is tapped, by finishing the
 * JobRegionSelectActivity_new instance passed to the constructor.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

public final class JobRegionBackClickListener implements View.OnClickListener{

    public final JobRegionSelectActivity_new activity;

    public JobRegionBackClickListener(JobRegionSelectActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
