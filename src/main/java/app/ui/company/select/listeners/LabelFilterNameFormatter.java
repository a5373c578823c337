/*
 * Stateless label text provider shared through the single INSTANCE field. It limits each label's
 * TextView to one line with an end ellipsis and returns the CodeValueBean's value as the text.
 */
package app.ui.company.select.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

public final class LabelFilterNameFormatter implements LabelsView.LabelTextProvider {
    public static final LabelFilterNameFormatter INSTANCE = new LabelFilterNameFormatter();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean bean = (CodeValueBean) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return bean.getValue();
    }
}
