/*
 * Supplies the text for each label in a LabelsView from CodeValueBean items and, on the same call,
 * styles that label's TextView with padding, a rounded filled background, a text color and a text
 * size. Every pixel size is converted from dp through the binder's context, so labels look the
 * same size on screens of different density.
 */
package app.calvebex.listener;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.my.person.calvebex.CalveBexBinder;
import com.zendetor.job.utils.DensityUtil;

public final class CodeLabelTextFormatter implements LabelsView.LabelTextProvider {
    public final CalveBexBinder binder;

    public CodeLabelTextFormatter(CalveBexBinder calveBexBinder) {
        this.binder = calveBexBinder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        CalveBexBinder calveBexBinder = this.binder;
        // Every data object given to the labels view must be a CodeValueBean, or this cast throws
        // ClassCastException.
        CodeValueBean bean = (CodeValueBean) data;
        // Horizontal padding is 8dp and vertical padding is 3dp, each converted to pixels for the
        // current density.
        textView.setPadding(DensityUtil.dp2px(calveBexBinder.getContext(), 8.0F), DensityUtil.dp2px(calveBexBinder.getContext(), 3.0F),
                DensityUtil.dp2px(calveBexBinder.getContext(), 8.0F), DensityUtil.dp2px(calveBexBinder.getContext(), 3.0F));
        // A new drawable is built on each call, so each label gets its own background object
        // instead of sharing one.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(calveBexBinder.getContext(), 2.0F));
        drawable.setColor(calveBexBinder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(drawable);
        textView.setTextColor(calveBexBinder.getContext().getResources().getColor(R.color.color_999999));
        textView.setTextSize(12.0F);
        // The bean's value becomes the label text; everything above only styles the view as a side
        // effect.
        return bean.getValue();
    }
}
