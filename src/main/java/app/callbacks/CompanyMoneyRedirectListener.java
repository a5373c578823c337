/*
 * On dialog confirmation, opens the company money management screen, launching it through the
 * callback's fragment with 9 as the second argument.
 */
package app.callbacks;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class CompanyMoneyRedirectListener implements OnDialogListener {

	public final BaseFragment.OnCallback callback;

	public CompanyMoneyRedirectListener(BaseFragment.OnCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onConfirm() {
		// Passes the fragment itself, whereas the company info listener passes the fragment's
		// activity.
		CompanyMoneyManageActivity.skipTo(callback.fragment, 9);

	}
}
