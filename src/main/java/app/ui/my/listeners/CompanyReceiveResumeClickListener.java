/*
 * Click handler that opens the screen of resumes the company has received, starting it from the
 * fragment's context; the clicked view itself is not used.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

public final class CompanyReceiveResumeClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public CompanyReceiveResumeClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		CompanyReceiveResumeActivity.skipTo(fragment.getContext());
	}
}
