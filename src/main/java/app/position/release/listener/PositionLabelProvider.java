/*
 * Gives a LabelsView the text for each position label, read from the value of its CodeValueBean
 * item; the one shared instance keeps no state.
 */
package app.position.release.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class PositionLabelProvider implements LabelsView.LabelTextProvider {

    public static final PositionLabelProvider INSTANCE = new PositionLabelProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        // Items that are not a CodeValueBean throw ClassCastException; the view and index are
        // ignored.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        return codeValueBean.getValue();
    }
}
