/*
 * Opens the received-interview screen from the message fragment. The soft keyboard is hidden
 * first, with the fragment's rlMsg view passed to hideSoft.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;

public final class ReceiveInterviewClickListener implements View.OnClickListener {
	public final MsgFragment fragment;

	public ReceiveInterviewClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.hideSoft(fragment.binding.rlMsg);
		ReceiveInterviewActivity.skipTo(fragment);
	}
}
