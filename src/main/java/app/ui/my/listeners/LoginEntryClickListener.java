/*
 * Click handler that opens the login screen from the fragment's host activity, passing an empty
 * string and 1; the clicked view is not used.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.MyFragment;

public final class LoginEntryClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public LoginEntryClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		LoginActivity.skipTo(fragment.getActivity(), "", 1);
	}
}
