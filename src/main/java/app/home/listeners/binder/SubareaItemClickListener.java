/*
 * A shared stateless item click handler that turns taps in a subarea adapter into LiveEventBus
 * posts, one event type per item type.
 */
package app.home.listeners.binder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SubareaItemClickListener implements OnItemClickListener {
    public static final SubareaItemClickListener INSTANCE = new SubareaItemClickListener();

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter childClickAdapter, View view, int position) {
        Object item = childClickAdapter.getItem(position);
        // Matches are by exact class name: a HomeSubareaBean is posted as the clicked object
        // itself, while a HomeSubareaAddBean tap posts a fresh instance; any other item is
        // ignored.
        if (item.getClass().getName().equals(HomeSubareaBean.class.getName())) {
            HomeSubareaBean bean = (HomeSubareaBean) item;
            LiveEventBus.get(HomeSubareaBean.class).post(bean);
        } else if (item.getClass().getName().equals(HomeSubareaAddBean.class.getName())) {
            LiveEventBus.get(HomeSubareaAddBean.class).post(new HomeSubareaAddBean());
        }
    }
}
