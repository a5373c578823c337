/*
 * Opens the resume-delivery list from the message fragment and passes -1 as its second argument.
 * The soft keyboard is hidden first, with rlMsg passed to hideSoft.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;

public final class ResumeDeliveryClickListener implements View.OnClickListener {
	public final MsgFragment fragment;

	public ResumeDeliveryClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.hideSoft(fragment.binding.rlMsg);
		ResumeDeliveryListActivity.skipTo(fragment, -1);
	}
}
