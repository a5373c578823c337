/*
 * Click handler that opens the user's resume screen from the fragment, launching it with the
 * request code MyFragment.REQUEST_RESUME; the clicked view is not used.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class MyResumeClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public MyResumeClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {

		MyResumeActivity.skipTo(fragment, MyFragment.REQUEST_RESUME);
	}
}
