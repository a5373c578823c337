/*
 * Asks the user to confirm clearing the cache in a two-button message dialog; nothing is cleared
 * here, because the confirm action goes to a ConfirmCacheClearListener built around the same
 * fragment.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.DialogUtils;

/**
 * 清除缓存
 */
public final class ClearCacheClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public ClearCacheClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		DialogUtils.INSTANCE.showMessage(
				fragment.getContext(),
				"温馨提示", "是否清除缓存",
				"确定",
				"取消",
				new ConfirmCacheClearListener(fragment));
	}
}
