/*
 * Label text provider for JobImmediateBinder that styles each LabelsView tag as a rounded grey
 * chip and returns the CodeValueBean's value as its text.
 */
package app.home.listeners.binder;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.utils.DensityUtil;

public final class JobLabelTextProvider implements LabelsView.LabelTextProvider {
    public final JobImmediateBinder binder;

    public JobLabelTextProvider(JobImmediateBinder jobImmediateBinder) {
        this.binder = jobImmediateBinder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean bean = (CodeValueBean) data;
        // Padding is 8dp left and right and 3dp top and bottom, converted to pixels with the
        // binder's context.
        textView.setPadding(DensityUtil.dp2px(binder.getContext(), 8.0F), DensityUtil.dp2px(binder.getContext(), 3.0F),
                DensityUtil.dp2px(binder.getContext(), 8.0F), DensityUtil.dp2px(binder.getContext(), 3.0F));
        // Each label gets a new drawable, so no two labels share one mutable background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(binder.getContext(), 2.0F));
        drawable.setColor(binder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(drawable);
        textView.setTextColor(binder.getContext().getResources().getColor(R.color.color_999999));
        // The float overload reads this as 12sp.
        textView.setTextSize(12.0F);
        return bean.getValue();
    }
}
