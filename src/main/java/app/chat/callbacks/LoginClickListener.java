/*
 * Opens the login screen from the fragment's host activity. It passes an empty string and 1 as the
 * further arguments of LoginActivity.skipTo.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
	public final MsgFragment fragment;

	public LoginClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		LoginActivity.skipTo(fragment.getActivity(), "", 1);
	}
}
