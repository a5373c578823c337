/*
 * Styles each label TextView of a LabelsView and supplies its text, which is the CodeValueBean's
 * value; every dimension is converted from dp to pixels through the binder's context, so the
 * binder must have a context when labels are built.
 */
package app.ui.person.resume.listeners;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.details.JobDetailInterestBinder;
import com.zendetor.job.utils.DensityUtil;

public final class InterestLabelTextProvider implements LabelsView.LabelTextProvider {
    public final JobDetailInterestBinder binder;

    public InterestLabelTextProvider(JobDetailInterestBinder binder) {
        this.binder = binder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object bean) {
        CodeValueBean bean1 = (CodeValueBean) bean;
        // Padding is 8dp left and right and 3dp top and bottom, converted separately for each
        // side.
        textView.setPadding(DensityUtil.dp2px(binder.getContext(), 8.0f), DensityUtil.dp2px(binder.getContext(), 3.0f), DensityUtil.dp2px(binder.getContext(), 8.0f), DensityUtil.dp2px(binder.getContext(), 3.0f));
        // A new drawable is built per call, so labels do not share one background instance.
        GradientDrawable gd = new GradientDrawable();
        // Rounds corners by 2dp and fills with the color_F5F5F5 resource.
        gd.setCornerRadius(DensityUtil.dp2px(binder.getContext(), 2.0f));
        gd.setColor(binder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gd);
        textView.setTextColor(binder.getContext().getResources().getColor(R.color.color_999999));
        // TextView.setTextSize(float) takes sp units, so this is 12sp.
        textView.setTextSize(12.0f);
        return bean1.getValue();
    }
}
