/*
 * Another stateless provider with the same body as LabelFilterTextFormatter. It casts the data to
 * CodeValueBean, sets one line with an end ellipsis, and returns the bean's value.
 */
package app.ui.company.select.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class LabelFilterTextFormatterAlt implements LabelsView.LabelTextProvider {
    public static final LabelFilterTextFormatterAlt INSTANCE = new LabelFilterTextFormatterAlt();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean bean = (CodeValueBean) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return bean.getValue();
    }
}
