/*
 * Passes the conversation-list result to MsgFragment. Data goes to showConversations, which also
 * stops the pull-to-refresh spinner. On failure or error the spinner is stopped here, and then the
 * base class handles the outcome.
 */
package com.zendetor.job.ui.chat;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.databinding.FragmentMsgBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * 消息页--会话列表
 */
public class MsgConversationListCallback extends BaseFragment<MainViewModel, FragmentMsgBinding>.OnCallback<List<IMJDConversationBean>> {

    public final MsgFragment this$0;

    public MsgConversationListCallback(MsgFragment msgFragment) {
        // The qualified super call binds this inner OnCallback to the fragment as its enclosing
        // instance.
        msgFragment.super();
        this.this$0 = msgFragment;
    }

    @Override
    public void onSuccess(List<IMJDConversationBean> data) {
        this$0.showConversations(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only the success path stops the spinner inside showConversations, so each failure path
        // has to stop it itself.
        this$0.binding.srlMsg.setRefreshing(false);
        super.onFailure(code, msg);
    }

    @Override
    public void onError(Throwable e) {
        this$0.binding.srlMsg.setRefreshing(false);
        super.onError(e);
    }
}
