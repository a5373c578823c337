/*
 * Gives a region list the display text of each item. It casts the item to DictBean.REGIONLISTV2,
 * keeps the TextView to one line and returns the item's label.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;

public final class JobRegionSelectLabelProvider implements LabelsView.LabelTextProvider{
    public static final JobRegionSelectLabelProvider INSTANCE = new JobRegionSelectLabelProvider();
    @Override
    public final CharSequence getLabelText(TextView tv, int pos, Object data) {

        DictBean.REGIONLISTV2 data1 = (DictBean.REGIONLISTV2) data;

        // Ellipsizing at END with one line cuts long labels at the tail instead of wrapping, so
        // each label stays one row high.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);


        return data1.getLabel();
    }
}
