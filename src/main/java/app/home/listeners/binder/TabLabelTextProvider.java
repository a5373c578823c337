/*
 * A shared stateless provider that shows each tab label's title field as its text, without styling
 * the TextView; data must be a HomeData.JobTab.TabBean.
 */
package app.home.listeners.binder;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.HomeData;

public final class TabLabelTextProvider implements LabelsView.LabelTextProvider {
    public static final TabLabelTextProvider INSTANCE = new TabLabelTextProvider();

    @Override
    public final CharSequence getLabelText(TextView textView, int position, Object data) {
        return ((HomeData.JobTab.TabBean) data).title;
    }
}
