/*
 * Supplies the text for each label in a LabelsView whose items are TradeAreaBean: each label shows
 * the trade area's name, clipped to one line with a trailing ellipsis. INSTANCE is one shared
 * instance that holds no state.
 */
package app.ui.jobregion.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.TradeAreaBean;

public final class TradeAreaLabelProvider implements LabelsView.LabelTextProvider {
    public static final TradeAreaLabelProvider INSTANCE = new TradeAreaLabelProvider();

    @Override // com.donkingliang.labels.LabelsView.LabelTextProvider
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        TradeAreaBean tradeAreaBean = (TradeAreaBean) data;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return tradeAreaBean.getName();
    }
}
