/*
 * Handles the result of deleting one conversation on the message tab by reloading that tab's list,
 * provided the fragment still holds its view binding.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentMsgBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 消息页--删除会话
 */
public class MsgConversationDeleteCallback extends BaseFragment<MainViewModel, FragmentMsgBinding>.OnCallback<Object> {

    public final MsgFragment this$0;
    /** Row of the deleted conversation when the delete was confirmed. */
    public final int position;

    public MsgConversationDeleteCallback(MsgFragment msgFragment, int position) {
        // OnCallback is an inner class of BaseFragment, so the enclosing fragment instance has to
        // be supplied through this qualified super call.
        msgFragment.super();
        this.this$0 = msgFragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        // DeleteChatConfirmListener adds a new observer per delete, and a new observer is handed
        // the last (earlier) result at once; so the list is read again rather than row
        // `position` removed, which could hit the wrong row.
        if (this$0.binding != null) {
            // loadData also re-checks login and reuses the current search keyword, so the
            // refreshed list keeps any active filter.
            this$0.loadData();
        }
    }
}
