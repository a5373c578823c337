/*
 * Styles labels for a JobBinder3 row and returns the bean's value as the label's text. Each label
 * gets padding, a filled rounded background in color_F5F5F5 with no stroke, and color_666666 text
 * at size 11.
 */
package app.job.list.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder3;
import com.zendetor.job.utils.DensityUtil;

// JobBinder3 列表标签样式
public final class JobBinder3LabelStyle implements LabelsView.LabelTextProvider {
    /**
     * Its Context drives every dp2px call and color lookup.
     */
    public final JobBinder3 binder;

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        JobBinder3 binder2 = this.binder;
        // A non-CodeValueBean item makes this cast throw.
        CodeValueBean codeValueBean = (CodeValueBean) data;
        // 8 on the left and right, 3 on the top and bottom, each scaled separately through the
        // binder's context.
        textView.setPadding(DensityUtil.dp2px(binder2.getContext(), 8.0f), DensityUtil.dp2px(binder2.getContext(), 3.0f), DensityUtil.dp2px(binder2.getContext(), 8.0f), DensityUtil.dp2px(binder2.getContext(), 3.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(binder2.getContext(), 2.0f));
        gradientDrawable.setColor(binder2.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_666666));
        // setTextSize(float) reads the value in sp, so 11 follows the user's font scale.
        textView.setTextSize(11.0f);
        return codeValueBean.getValue();
    }

    public JobBinder3LabelStyle(JobBinder3 binder2) {
        this.binder = binder2;
    }
}
