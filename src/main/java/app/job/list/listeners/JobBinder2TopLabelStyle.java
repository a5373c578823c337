/*
 * Styles the labels of a JobBinder2Top row by the bean's code and returns the bean's value as the
 * label text. Padding and corner radius match the JobBinder2 style. The code then picks the
 * colors: "-1" gets color_FF6000 text with a color_80FF6000 stroke, and "-2" gets color_999999
 * text. Any other code gets color_666666 text, and both of these last cases use a color_DCDFE6
 * stroke.
 */
package app.job.list.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder2Top;
import com.zendetor.job.utils.DensityUtil;

// JobBinder2置顶 列表标签样式
public final class JobBinder2TopLabelStyle implements LabelsView.LabelTextProvider {
    /**
     * Context source for scaling and for the color lookups in each branch.
     */
    public final JobBinder2Top binder;

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        JobBinder2Top binder2 = this.binder;
        // Any data that is not a CodeValueBean makes this cast throw.
        CodeValueBean codeValueBean = (CodeValueBean) data;
        textView.setPadding(DensityUtil.dp2px(binder2.getContext(), 4.0f), DensityUtil.dp2px(binder2.getContext(), 2.0f), DensityUtil.dp2px(binder2.getContext(), 4.0f), DensityUtil.dp2px(binder2.getContext(), 2.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(binder2.getContext(), 2.0f));
        // Compared with equals on getCode(), so a null code throws here. A code of "-1" takes this
        // branch, while a code of "-3" falls through to the else.
        if (codeValueBean.getCode().equals("-1")) {
            textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_FF6000));
            gradientDrawable.setStroke(DensityUtil.dp2px(binder2.getContext(), 1.0f), binder2.getContext().getResources().getColor(R.color.color_80FF6000));
        } else if (codeValueBean.getCode().equals("-2")) {
            textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_999999));
            gradientDrawable.setStroke(DensityUtil.dp2px(binder2.getContext(), 1.0f), binder2.getContext().getResources().getColor(R.color.color_DCDFE6));
        } else {
            textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_666666));
            gradientDrawable.setStroke(DensityUtil.dp2px(binder2.getContext(), 1.0f), binder2.getContext().getResources().getColor(R.color.color_DCDFE6));
        }
        // The background is set once after the branch, because each branch only picks the text
        // color and the stroke.
        textView.setBackground(gradientDrawable);
        return codeValueBean.getValue();
    }

    public JobBinder2TopLabelStyle(JobBinder2Top binder2Top) {
        this.binder = binder2Top;
    }
}
