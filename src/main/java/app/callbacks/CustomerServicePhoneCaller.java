/*
 * On dialog confirmation, dials the number written in the dialog text after the 联系客服： prefix. If
 * the prefix is absent, it dials the general customer service number from SystemConst.
 */
package app.callbacks;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CustomerServicePhoneCaller implements OnDialogListener {

	public final BaseFragment.OnCallback callback;
	public final String text;

	public CustomerServicePhoneCaller(BaseFragment.OnCallback callback, String text) {
		this.callback = callback;
		this.text = text;
	}

	@Override
	public final void onConfirm() {
		if (this.text.contains("联系客服：")) {
			// number follows the prefix
			String substring = this.text.substring(this.text.indexOf("联系客服：") + "联系客服：".length());
			MyUtils.callPhone(this.callback.fragment.getContext(), substring);
		} else {
			MyUtils.callPhone(this.callback.fragment.getContext(), SystemConst.getKefuPhone());
		}

	}
}
