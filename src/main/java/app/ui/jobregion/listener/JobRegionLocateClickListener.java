/*
 * On tap, calls SystemConst.setLocalPermissionGranted with null, then asks the region-select
 * activity to determine the location through loc().
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;

public final class JobRegionLocateClickListener implements View.OnClickListener {

    public final JobRegionSelectActivity activity;

    public JobRegionLocateClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SystemConst.setLocalPermissionGranted(null);
        activity.loc();
    }
}
