/*
 * Dialog confirm callback that starts real-name authentication from the fragment, using the
 * request code MyFragment.REQUEST_REAL_NAME for the launched screen.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class RealNameAuthConfirmListener implements OnDialogListener {

	public final MyFragment fragment;

	public RealNameAuthConfirmListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onConfirm() {
		RealNameAuthActivity.skipTo(fragment, MyFragment.REQUEST_REAL_NAME); // 实名认证
	}
}
