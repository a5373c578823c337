/*
 * Guide list item click handler: it takes the clicked GuideBean by position from the adapter and,
 * for the real-name entry, asks the user to agree before authentication starts.
 */
package app.ui.my.listeners;

import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;

/**
 * 实名认证
 */
public final class RealNameAuthItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {

	public final MyFragment fragment;

	public RealNameAuthItemClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAdapterItemClick(AdapterItemClickBean bean) {
		String router = ((GuideBean) bean.adapter.getItem(bean.position)).getRouter();
		// Any other router does nothing here. Choosing agree runs RealNameAuthConfirmListener,
		// while cancel is given no listener.
		if (router.equals("account-real-name-auth")) {
			DialogUtils.INSTANCE.showMessage(
					fragment.getContext(),
					"提示",
					"实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？",
					"同意",
					"取消",
					new RealNameAuthConfirmListener(fragment),
					null);
		}
	}
}
