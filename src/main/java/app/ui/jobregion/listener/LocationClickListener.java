/*
 * Click handler on the job region screen that clears the stored location-permission flag and then
 * asks the activity to locate.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

public final class LocationClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity_new activity;

    public LocationClickListener(JobRegionSelectActivity_new jobRegionSelectActivity_new) {
        this.activity = jobRegionSelectActivity_new;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is cleared before loc() is called, so it is already null when loc() runs.
        SystemConst.setLocalPermissionGranted(null);
        this.activity.loc();
    }
}
