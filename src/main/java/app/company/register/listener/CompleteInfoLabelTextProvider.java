/*
 * Gives a LabelsView the text for each label: the value of the CodeValueBean bound to it, ignoring
 * the TextView and position.
 */
package app.company.register.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class CompleteInfoLabelTextProvider implements LabelsView.LabelTextProvider {

    public static final CompleteInfoLabelTextProvider instance = new CompleteInfoLabelTextProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        // Label data must be CodeValueBean; other types throw ClassCastException.
        CodeValueBean bean = (CodeValueBean) data;
        return bean.getValue();
    }

}
