/*
 * Dialog confirm callback that opens the company information page from the fragment's host
 * activity, passing the fixed argument 9; it only runs once the user presses confirm.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * 弹窗点击确定后打开公司信息页面
 */
public final class CompanyInfoConfirmListener implements OnDialogListener {

	public final MyFragment fragment;

	public CompanyInfoConfirmListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onConfirm() {
		CompanyInfoActivity.skipTo(fragment.getActivity(), 9);
	}
}
