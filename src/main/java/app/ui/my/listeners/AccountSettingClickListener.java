/*
 * Click handler that opens the account settings screen from the held MyFragment, launching it with
 * the request code MyFragment.REQUEST_ACCOUNT_SETTING; the clicked view is not used.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

public final class AccountSettingClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public AccountSettingClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AccountSettingActivity.skipTo(fragment, MyFragment.REQUEST_ACCOUNT_SETTING);
	}
}
