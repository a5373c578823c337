/*
 * Label text provider reached through its single INSTANCE. Its body matches
 * LabelFilterNameFormatter: one line with an end ellipsis, the bean's value returned, and position
 * unused.
 */
package app.ui.company.select.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class LabelFilterTextFormatter implements LabelsView.LabelTextProvider {
    public static final LabelFilterTextFormatter INSTANCE = new LabelFilterTextFormatter();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean bean = (CodeValueBean) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return bean.getValue();
    }
}
