/*
 * Supplies region label text and logs it. Each item is cast to DictBean.REGIONLISTV2, the TextView
 * is held to one ellipsized line, and the label is both logged and returned. A single shared
 * INSTANCE serves every list using it.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.utils.LogUtils;

public final class RegionLabelLoggingProvider implements LabelsView.LabelTextProvider {
    public static final RegionLabelLoggingProvider INSTANCE = new RegionLabelLoggingProvider();
    @Override
    public final CharSequence getLabelText(TextView tv,
                                           int pos,
                                           Object data) {
        DictBean.REGIONLISTV2 data1 = (DictBean.REGIONLISTV2)data;
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        // getLabel is read once for the log and again for the return, so both show the same text
        // only if the item is unchanged between the calls.
        LogUtils.v(" data12.getLabel() : " + data1.getLabel());
        return data1.getLabel();
    }
}
