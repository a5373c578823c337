/*
 * Styles labels for a JobBinder row and returns the bean's value as the label text. It uses a
 * filled color_F5F5F5 rounded background and 8/3 padding, with color_999999 text at 12sp. It
 * differs from the JobBinder3 style only in text color and size.
 */
package app.job.list.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.utils.DensityUtil;

/*
     * JobBinder 列表标签样式
     */
public final class JobBinderLabelStyle implements LabelsView.LabelTextProvider {
    /**
     * Provides the Context for each dimension and color used in getLabelText.
     */
    public final JobBinder binder;

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        JobBinder binder2 = this.binder;
        // data must be a CodeValueBean; anything else fails this cast.
        CodeValueBean codeValueBean = (CodeValueBean) data;
        textView.setPadding(DensityUtil.dp2px(binder2.getContext(), 8.0f), DensityUtil.dp2px(binder2.getContext(), 3.0f), DensityUtil.dp2px(binder2.getContext(), 8.0f), DensityUtil.dp2px(binder2.getContext(), 3.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(binder2.getContext(), 2.0f));
        gradientDrawable.setColor(binder2.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        // Lighter text and a larger size than the JobBinder3 labels, which use color_666666 at
        // 11sp.
        textView.setTextColor(binder2.getContext().getResources().getColor(R.color.color_999999));
        textView.setTextSize(12.0f);
        return codeValueBean.getValue();
    }

    public JobBinderLabelStyle(JobBinder binder2) {
        this.binder = binder2;
    }
}
