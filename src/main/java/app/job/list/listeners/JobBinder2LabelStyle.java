/*
 * Styles each label that a LabelsView draws for a JobBinder2 row, and supplies that label's text.
 * For every CodeValueBean it sets padding, a rounded background with a stroke, and a text color.
 * The sizes are scaled and the colors looked up through the binder's context. It then returns the
 * bean's value as the label text.
 */
package app.job.list.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder2;
import com.zendetor.job.utils.DensityUtil;

// JobBinder2 列表标签样式
public final class JobBinder2LabelStyle implements LabelsView.LabelTextProvider {
    /**
     * Supplies the Context used by every DensityUtil.dp2px call and color lookup below.
     */
    public final JobBinder2 binder;

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        JobBinder2 binder2 = this.binder;
        // data must be a CodeValueBean, or this cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) data;
        // Padding order is left, top, right, bottom, so the label gets 4 horizontally and 2
        // vertically before scaling.
        textView.setPadding(DensityUtil.dp2px(binder2.getContext(), 4.0f), DensityUtil.dp2px(binder2.getContext(), 2.0f), DensityUtil.dp2px(binder2.getContext(), 4.0f), DensityUtil.dp2px(binder2.getContext(), 2.0f));
        // A new drawable for each label keeps labels from sharing one mutable background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(binder2.getContext(), 2.0f));
        gradientDrawable.setStroke(DensityUtil.dp2px(binder2.getContext(), 1.0f), binder2.getContext().getResources().getColor(R.color.color_DCDFE6));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_666666));
        return codeValueBean.getValue();
    }

    public JobBinder2LabelStyle(JobBinder2 binder2) {
        this.binder = binder2;
    }
}
