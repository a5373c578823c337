/*
 * Supplies the display text for trade area labels. One shared INSTANCE keeps each label to one
 * ellipsized line and returns the area's name.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.TradeAreaBean;

public final class TradeAreaLabelTextProvider implements LabelsView.LabelTextProvider {
    public static final TradeAreaLabelTextProvider INSTANCE = new TradeAreaLabelTextProvider();
    @Override
    public final CharSequence getLabelText(TextView tv,
                                           int pos,
                                           Object data) {
        // The list must hold only TradeAreaBean items; any other data type throws
        // ClassCastException here.
        TradeAreaBean data1 = (TradeAreaBean) data;
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        return data1.getName();
    }
}
