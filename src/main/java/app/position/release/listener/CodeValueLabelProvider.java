/*
 * Supplies the text for each label in a LabelsView by reading the value of its CodeValueBean; one
 * stateless shared instance can serve every labels view.
 */
package app.position.release.listener;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class CodeValueLabelProvider implements LabelsView.LabelTextProvider {

    public static final CodeValueLabelProvider INSTANCE = new CodeValueLabelProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        // The view and index arguments are not used; any item that is not a CodeValueBean throws
        // ClassCastException here.
        return ((CodeValueBean) obj).getValue();
    }
}
