/*
 * Label click handler for the area labels on the job region screen. A click clears the nearby
 * option and puts the area labels into multi-select mode.
 */
package app.ui.jobregion.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.utils.LogUtils;

public final class MultiNearbyLabelClickListener implements LabelsView.OnLabelClickListener {
    public final JobRegionSelectActivity_new activity;

    public MultiNearbyLabelClickListener(JobRegionSelectActivity_new jobRegionSelectActivity_new) {
        this.activity = jobRegionSelectActivity_new;
    }

    @Override // com.donkingliang.labels.LabelsView.OnLabelClickListener
    public final void onLabelClick(TextView textView, Object obj, int i) {
        // Verbose log of the clicked label's text and position only; it changes no state.
        LogUtils.v("111111111111328-----------" + textView.getText() + "   position : " + i);
        // picking an area deselects "nearby" and allows several areas
        this.activity.binding.tvJobNearby.setSelected(false);
        // 100 is the upper limit on how many area labels may be selected at once.
        this.activity.binding.lvJobArea.setMaxSelect(100);
        this.activity.binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
    }
}
