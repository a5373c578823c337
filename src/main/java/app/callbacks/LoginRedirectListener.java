/*
 * Popup confirm listener that opens the login screen from the given activity, passing an empty
 * string and 100 as further arguments.
 */
package app.callbacks;

import com.zendetor.job.base.BaseChatJieDianActivity;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginRedirectListener implements com.lxj.xpopup.interfaces.OnConfirmListener {

	public final BaseChatJieDianActivity activity;

	public LoginRedirectListener(BaseChatJieDianActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		LoginActivity.skipTo(this.activity, "", 100);

	}
}
