/*
 * Opens the subscribe screen from the message fragment. The soft keyboard is hidden first, with
 * the fragment's rlMsg view passed to hideSoft.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;

public final class SubscribeClickListener implements View.OnClickListener {
	public final MsgFragment fragment;

	public SubscribeClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.hideSoft(fragment.binding.rlMsg);
		SubscribeActivity.skipTo(fragment);
	}
}
