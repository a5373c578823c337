/*
 * Supplies the text for each region label. It casts the item to DictBean.REGIONLISTV2, limits the
 * TextView to one line ending in an ellipsis, and returns the item's label. A single shared
 * INSTANCE serves every list.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;

public final class JobRegionLabelProvider implements LabelsView.LabelTextProvider {
    public static final JobRegionLabelProvider INSTANCE = new JobRegionLabelProvider();
    @Override
    public final CharSequence getLabelText(TextView tv, int pos, Object data) {
        DictBean.REGIONLISTV2 data1 = (DictBean.REGIONLISTV2) data;
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        return data1.getLabel();
    }
}
