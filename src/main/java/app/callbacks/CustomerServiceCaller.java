/*
 * On dialog confirmation, dials a customer service number chosen from the dialog text. If the text
 * contains the 联系客服： prefix, it uses the exclusive number in SystemConst; otherwise it uses the
 * general number.
 */
package app.callbacks;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CustomerServiceCaller implements OnDialogListener {

	public final BaseFragment.OnCallback callback;
	public final String text;

	public CustomerServiceCaller(BaseFragment.OnCallback callback, String text) {
		this.callback = callback;
		this.text = text;
	}

	@Override
	public final void onConfirm() {
		// text must not be null, because contains is called on it directly.
		if (this.text.contains("联系客服：")) {
			com.blankj.utilcode.util.LogUtils.d("SystemConst.mExclusiveKeFuMobile =====" + SystemConst.mExclusiveKeFuMobile);
			// The exclusive number is read from the static field at confirm time and is logged
			// just before dialing.
			MyUtils.callPhone(this.callback.fragment.getContext(), SystemConst.mExclusiveKeFuMobile);
		} else {
			MyUtils.callPhone(this.callback.fragment.getContext(), SystemConst.getKefuPhone());
		}

	}
}
