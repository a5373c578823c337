/*
 * Opens the chat screen for a tapped conversation. It takes the entry at the tapped position from
 * the adapter's data list and casts it to IMJDConversationBean. Its conversation id, name, avatar
 * and other-read time then go to ChatJieDianActivity.skipTo, and the conversation id is also
 * logged at verbose level.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.utils.LogUtils;

public final class MsgItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
	public final MsgFragment fragment;

	public MsgItemClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		IMJDConversationBean conversation = (IMJDConversationBean) adapter.getData().get(position);
		LogUtils.v("conversation.getUserID() : " + conversation.getConv_id());
		// The conversation id is made a string by concatenating an empty string, and the empty
		// literals fill the argument slots this screen does not supply.
		ChatJieDianActivity.skipTo(fragment.getActivity(), conversation.getConv_id()+"", "", conversation.getName(), "", conversation.getAvatar(), conversation.getOther_read_at());

	}
}
