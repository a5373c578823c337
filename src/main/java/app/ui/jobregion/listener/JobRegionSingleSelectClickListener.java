/*
 * Puts the area label list into single-selection mode when the tapped view is chosen, and marks
 * that view as selected.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;

public final class JobRegionSingleSelectClickListener implements View.OnClickListener{

    public final JobRegionSelectActivity activity;

    public JobRegionSingleSelectClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        it.setSelected(true);
        activity.binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
        // Clearing after the mode change drops any labels picked in multiple mode, so none stay
        // selected alongside the tapped view.
        activity.binding.lvJobArea.clearAllSelect();
    }
}
