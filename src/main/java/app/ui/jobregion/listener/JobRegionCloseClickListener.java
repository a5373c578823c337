/*
 * Finishes the region-select activity when its close control is tapped; the activity reference is
 * set once in the constructor.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity;

public final class JobRegionCloseClickListener implements View.OnClickListener{

    public final JobRegionSelectActivity activity;

    public JobRegionCloseClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
