package app.ui.jobregion.listener;

import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

/**
 * Click on the single-region option: marks the clicked view selected and switches the area labels
 * to single choice, then locates for nearby.
 */
public final class SingleRegionSelectClickListener implements View.OnClickListener {
    public final JobRegionSelectActivity_new activity;

    public SingleRegionSelectClickListener(JobRegionSelectActivity_new jobRegionSelectActivity_new) {
        this.activity = jobRegionSelectActivity_new;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        view.setSelected(true);
        // switch the area labels to single selection
        this.activity.binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
        // Runs after the select type changes so it applies to the new mode.
        this.activity.binding.lvJobArea.clearAllSelect();
        // nearby needs the position: checks the location service and permission, then takes it
        this.activity.loc();
    }
}
