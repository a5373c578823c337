/*
 * Observes the delete-conversation LiveData. On each change it casts the value to Resource and
 * hands it a new MsgConversationDeleteCallback with the fragment and the position fixed at
 * construction.
 */
package app.chat.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.MsgConversationDeleteCallback;

public final class MsgResource3Observer implements Observer {  //删除会话
	public final MsgFragment fragment;

	public MsgResource3Observer(MsgFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resource = (Resource) o;
		resource.handler(new MsgConversationDeleteCallback(fragment, position));
	}

	/**
	 * List position of the conversation being deleted. It is set once in the constructor and
	 * reused for every emitted value.
	 */
	public final int position;
}
