/*
 * On dialog confirmation, opens the company info screen. It starts the screen from the activity
 * that hosts the fragment held by the given callback.
 */
package app.callbacks;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyInfoRedirectListener implements OnDialogListener {

	public final BaseFragment.OnCallback callback;

	public CompanyInfoRedirectListener(BaseFragment.OnCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onConfirm() {
		// The activity is looked up when the dialog is confirmed, not when the listener is built,
		// so whichever activity hosts the fragment at that moment is used.
		CompanyInfoActivity.skipTo(this.callback.fragment.getActivity(), -1);

	}
}
