/*
 * Opens the site's qualification page in WebViewActivity; the address is built at click time from
 * SystemConst.getSiteUrl() plus a fixed path, so it follows whatever site URL is current.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class QualificationClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public QualificationClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		WebViewActivity.skipTo(fragment.mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true);
	}
}
