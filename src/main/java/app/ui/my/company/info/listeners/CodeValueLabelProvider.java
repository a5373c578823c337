/*
 * Stateless label-text provider shared through INSTANCE; each label shows the value of its
 * CodeValueBean.
 */
package app.ui.my.company.info.listeners;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class CodeValueLabelProvider implements LabelsView.LabelTextProvider {

    public static final CodeValueLabelProvider INSTANCE =
            new CodeValueLabelProvider();

    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        // The view and position are ignored, and data of any other type throws ClassCastException.
        return ((CodeValueBean) data).getValue();
    }
}
