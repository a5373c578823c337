/*
 * Throttles item child clicks from a BaseQuickAdapter list. Within 1000 ms of the last accepted
 * click on any throttled view, the click is dropped. Otherwise the adapter, view and position are
 * packed into one AdapterItemClickBean and handed to the listener.
 */
package app.click;

import android.view.View;

import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ItemChildClickThrottle implements OnItemChildClickListener {
	public final AdapterItemClickBean.OnAdapterItemClickBeanListener listener;

	public ItemChildClickThrottle(AdapterItemClickBean.OnAdapterItemClickBeanListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (System.currentTimeMillis() - ClickUtils.mStartTime > 1000L) {
			listener.onAdapterItemClick(new AdapterItemClickBean(adapter, view, position));
			// 刷新mStartTime时钟
			ClickUtils.mStartTime = System.currentTimeMillis();
		}
	}
}
