/*
 * Styles each label of a LabelsView and supplies its text: every label gets the same padding, a
 * rounded filled background and a fixed text color, then shows its CodeValueBean's value.
 */
package app.chat.resumedelivery.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListBinder;
import com.zendetor.job.utils.DensityUtil;

public final class ResumeDeliveryLabelStyler implements LabelsView.LabelTextProvider {

    public final ResumeDeliveryListBinder binder;

    public ResumeDeliveryLabelStyler(ResumeDeliveryListBinder binder) {
        this.binder = binder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CodeValueBean bean = (CodeValueBean) data;
        // dp2px converts density-independent sizes to pixels with the binder's context, giving 8
        // dp horizontal and 3 dp vertical padding on any screen density.
        textView.setPadding(DensityUtil.dp2px(binder.getContext(), 8.0F), DensityUtil.dp2px(binder.getContext(), 3.0F),
                DensityUtil.dp2px(binder.getContext(), 8.0F), DensityUtil.dp2px(binder.getContext(), 3.0F));
        // A fresh drawable is built on each call, so no two labels share background state.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(binder.getContext(), 2.0F));
        drawable.setColor(binder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(drawable);
        textView.setTextColor(binder.getContext().getResources().getColor(R.color.color_999999));
        // The single-float setTextSize uses scaled pixels, so 12 follows the user's font scale.
        textView.setTextSize(12.0F);
        return bean.getValue();
    }
}
