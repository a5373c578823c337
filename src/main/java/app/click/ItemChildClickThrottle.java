package app.click;

import android.view.View;

import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

import e.e.a.a.a.k_2;
import e.e.a.a.a.p.b_2;

public final class ItemChildClickThrottle implements b_2 {
	public final AdapterItemClickBean.OnAdapterItemClickBeanListener listener;

	public ItemChildClickThrottle(AdapterItemClickBean.OnAdapterItemClickBeanListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onItemChildClick(k_2 adapter, View view, int position) {
		// This shares ClickUtils.mStartTime with the item and view throttles, so a child click
		// within 1000 ms of any accepted click is dropped. The clock resets only after the
		// listener returns.
		if (System.currentTimeMillis() - ClickUtils.mStartTime > 1000L) {
			listener.onAdapterItemClick(new AdapterItemClickBean(adapter, view, position));
			// 刷新mStartTime时钟
			ClickUtils.mStartTime = System.currentTimeMillis();
		}
	}
}
