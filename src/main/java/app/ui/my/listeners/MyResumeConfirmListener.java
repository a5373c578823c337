/*
 * Confirm-button callback for a ConfirmPopupViewUtils popup that opens the resume screen with
 * request code MyFragment.REQUEST_RESUME, the same launch that the resume click listeners perform.
 */
package app.ui.my.listeners;

import com.zendetor.job.design_patterns.ConfirmPopupViewUtils;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class MyResumeConfirmListener implements ConfirmPopupViewUtils.DialogConfirmBtnClickListener {

	public final MyFragment fragment;

	public MyResumeConfirmListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void btnClickListener() {
		MyResumeActivity.skipTo(fragment, MyFragment.REQUEST_RESUME);
	}
}
