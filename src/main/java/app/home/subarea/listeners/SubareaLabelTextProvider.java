/*
 * Supplies each subarea label's text to a LabelsView from the SubareaBean at that position, and
 * forces every label onto a single line.
 */
package app.home.subarea.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.SubareaBean;

public final class SubareaLabelTextProvider implements LabelsView.LabelTextProvider {
    /**
     * Holds no state, so this one shared instance can be handed to any LabelsView.
     */
    public static final SubareaLabelTextProvider INSTANCE = new SubareaLabelTextProvider();

    @Override
    public final CharSequence getLabelText(TextView text, int position, Object d) {
        SubareaBean data = (SubareaBean) d;
        // Long names are truncated with a trailing ellipsis instead of wrapping onto more lines.
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setMaxLines(1);
        return data.getName();
    }
}
