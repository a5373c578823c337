/*
 * Observes a LiveData and, on each change, casts the value to Resource and hands it a new
 * MsgConversationListCallback bound to the fragment.
 */
package app.chat.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.MsgConversationListCallback;

public final class MsgResource1Observer implements Observer {
	public final MsgFragment fragment;

	public MsgResource1Observer(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resource = (Resource) o;
		resource.handler(new MsgConversationListCallback(fragment));
	}
}
