/*
 * Opens the browsing-records screen from the message fragment. The soft keyboard is hidden first,
 * with the fragment's rlMsg view passed to hideSoft, and then the fragment navigates.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;

public final class BrowsingRecordsClickListener implements View.OnClickListener {
	public final MsgFragment fragment;

	public BrowsingRecordsClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.hideSoft(fragment.binding.rlMsg);
		BrowsingRecordsActivity.skipTo(fragment);
	}
}
