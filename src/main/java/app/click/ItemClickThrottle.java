/*
 * Applies the same one-second gate to whole-item clicks, wrapping the adapter, view and position
 * into one bean for the listener.
 */
package app.click;

import android.view.View;

import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// 这是一个阻断类
public final class ItemClickThrottle implements OnItemClickListener {
	public final AdapterItemClickBean.OnAdapterItemClickBeanListener listener;

	public ItemClickThrottle(AdapterItemClickBean.OnAdapterItemClickBeanListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (System.currentTimeMillis() - ClickUtils.mStartTime > 1000L) {
			// The clock is refreshed only after the listener returns, so the window counts from
			// the end of its work, and a throw from it leaves the clock unchanged.
			listener.onAdapterItemClick(new AdapterItemClickBean(adapter, view, position));
			// 刷新mStartTime时钟
			ClickUtils.mStartTime = System.currentTimeMillis();
		}
	}
}
