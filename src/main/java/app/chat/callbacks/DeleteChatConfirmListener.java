/*
 * On confirming a chat deletion, puts the conversation id under the "conv_id" key of a request map
 * and passes that map to the view model's deleteChat. It then observes the delete LiveData with an
 * observer that carries the removed conversation's list position.
 */
package app.chat.callbacks;

import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.utils.OnDialogListener;

import java.util.HashMap;

public final class DeleteChatConfirmListener implements OnDialogListener {
	public final MsgFragment fragment;
	public final String convId;
	public final int position;

	public DeleteChatConfirmListener(MsgFragment fragment, String convId, int position) {
		this.fragment = fragment;
		this.convId = convId;
		this.position = position;
	}

	@Override
	public final void onConfirm() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("conv_id", convId);
		fragment.mViewModel.deleteChat(map);
		// A new observer is added on every confirm, with the fragment as lifecycle owner, so it is
		// removed when the fragment's lifecycle is destroyed.
		fragment.mViewModel.deleteConvLiveData().observe(fragment, new MsgResource3Observer(fragment, position));
	}
}
