/*
 * Click handler that opens the ICP record page in the in-app WebViewActivity, passing an empty
 * string as the second argument and true as the last.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class IcpRecordClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public IcpRecordClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		WebViewActivity.skipTo(fragment.mContext, "https://beian.miit.gov.cn", "", true);
	}
}
