/*
 * Supplies a LabelsView with each label's text, taken as the value of its CodeValueBean; the
 * TextView and position are not used.
 */
package app.company.register.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class LabelTextProvider implements LabelsView.LabelTextProvider {

    public static final LabelTextProvider instance = new LabelTextProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        // Data items must be CodeValueBean instances; others throw ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) data;
        return codeValueBean.getValue();
    }

}
