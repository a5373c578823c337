/*
 * Supplies the text for each label in a LabelsView and styles that label's TextView on the way: it
 * sets a minimum width, a single line and a trailing ellipsis.
 */
package app.ui.company.resumes.remark.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelsCallback;
import com.zendetor.job.utils.DensityUtil;

public final class LabelWidthTextFormatter implements LabelsView.LabelTextProvider {
    public final VelvaNorRemarkLabelsCallback owner;

    @Override
    public final CharSequence getLabelText(TextView obj, int i, Object obj2) {
        CodeValueBean bean = (CodeValueBean) obj2;
        // The 60 goes through DensityUtil.dp2px with the context taken from the owner's this$0
        // field, and the result becomes the minimum width.
        obj.setMinWidth(DensityUtil.dp2px(this.owner.this$0.getContext(), 60.0F));
        obj.setEllipsize(TextUtils.TruncateAt.END);
        obj.setMaxLines(1);
        // The bean's value is the label text, and the position argument is not used.
        return bean.getValue();
    }

    public LabelWidthTextFormatter(VelvaNorRemarkLabelsCallback owner) {
        this.owner = owner;
    }
}
