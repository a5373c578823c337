package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.my.MyFragment;

public final class ReceiveInterviewClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public ReceiveInterviewClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {

		// Launched from the fragment itself, so any result comes back to the fragment.
		ReceiveInterviewActivity.skipTo(fragment);
	}
}
