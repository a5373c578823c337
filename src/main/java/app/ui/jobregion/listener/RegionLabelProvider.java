/*
 * Supplies the text for each label in a LabelsView whose items are DictBean.REGIONLISTV2 regions.
 * Each label shows the region's label, kept to one line with a trailing ellipsis. INSTANCE is one
 * shared instance that holds no state.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.utils.LogUtils;

public final class RegionLabelProvider implements LabelsView.LabelTextProvider {
    public static final RegionLabelProvider INSTANCE = new RegionLabelProvider();

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        DictBean.REGIONLISTV2 regionlistv2 = (DictBean.REGIONLISTV2) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        // Verbose log of each label text this provider returns; it changes nothing.
        LogUtils.v(" data12.getLabel() : " + regionlistv2.getLabel());
        return regionlistv2.getLabel();
    }
}
