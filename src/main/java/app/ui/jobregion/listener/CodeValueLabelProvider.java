/*
 * Supplies the text for each label in a LabelsView whose items are CodeValueBean: each label shows
 * the bean's value, clipped to one line with a trailing ellipsis. INSTANCE is one shared instance
 * that holds no state.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class CodeValueLabelProvider implements LabelsView.LabelTextProvider {
    public static final CodeValueLabelProvider INSTANCE = new CodeValueLabelProvider();

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean codeValueBean = (CodeValueBean) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return codeValueBean.getValue();
    }
}
