/*
 * On dialog confirmation, launches the real-name authentication screen from the callback's
 * fragment, with 1004 as the second argument.
 */
package app.callbacks;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class RealNameAuthRedirectListener implements OnDialogListener {

	public final BaseFragment.OnCallback callback;

	public RealNameAuthRedirectListener(BaseFragment.OnCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onConfirm() {
		// The fragment is read from the callback when the dialog is confirmed, not when the
		// listener is built.
		RealNameAuthActivity.skipTo(this.callback.fragment,
				1004);

	}
}
