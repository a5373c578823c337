/*
 * A shared stateless label click handler that, for tab labels, logs the tapped position and tab
 * type and posts a TabSelectBusBean carrying both.
 */
package app.home.listeners.binder;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.utils.LogUtils;

public final class TabLabelClickListener implements LabelsView.OnLabelClickListener {
    public static final TabLabelClickListener INSTANCE = new TabLabelClickListener();

    @Override
    public final void onLabelClick(TextView textView, Object obj, int i) {
        // Unlike the class-name checks in the other item handlers, instanceof also accepts
        // subclasses; other label data is ignored without logging or posting.
        if (obj instanceof HomeData.JobTab.TabBean) {
            StringBuilder builder = new StringBuilder().append("position : ").append(i).append("    ((HomeData.JobTab.TabBean) data).type :");
            HomeData.JobTab.TabBean bean = (HomeData.JobTab.TabBean) obj;
            LogUtils.v(builder.append(bean.type).toString());
            LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(bean.type, i));
        }
    }
}
