/*
 * Passes a long press on a conversation to the fragment's onConversationLongClick along with the
 * adapter, view and position. It returns true to mark the press as consumed.
 */
package app.chat.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.MsgFragment;

public final class MsgItemLongClickListener implements com.chad.library.adapter.base.listener.OnItemLongClickListener {
	public final MsgFragment fragment;

	public MsgItemLongClickListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		fragment.onConversationLongClick(adapter, view, position);
		return true;
	}
}
