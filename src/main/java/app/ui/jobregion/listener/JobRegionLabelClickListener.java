/*
 * Reacts to a tap on a region label. It logs the label text and position, clears the nearby view's
 * selected state, and switches the area label list to multiple selection.
 */
package app.ui.jobregion.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.utils.LogUtils;

public final class JobRegionLabelClickListener implements LabelsView.OnLabelClickListener{

    public final JobRegionSelectActivity activity;

    public JobRegionLabelClickListener(JobRegionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLabelClick(TextView tv, Object data, int pos) {

        LogUtils.v("111111111111328"+"-----------"+tv.getText()+"   position : "+pos);

        // The nearby view is unselected so it no longer shows as chosen once area labels are being
        // picked.
        activity.binding.tvJobNearby.setSelected(false);

        //最多可选100项
        activity.binding.lvJobArea.setMaxSelect(100);
        // Switching to MULTI lets the user pick several area labels, up to the 100 set just above.
        activity.binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);

    }
}
