/*
 * Tells the subarea choosing screen that a label's selection changed, by calling the activity's
 * setSelect.
 */
package app.home.subarea.listeners;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

public final class SubareaSelectListener implements LabelsView.OnLabelSelectChangeListener {
    public final HomeSubareaChooseActivity activity;

    public SubareaSelectListener(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLabelSelectChange(TextView text, Object data, boolean isSelect, int position) {
        // All four arguments are ignored, so selecting and deselecting lead to the same call with
        // no details passed on.
        activity.setSelect();
    }
}
