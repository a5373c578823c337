/*
 * Runs when the conversation with the company is ready. It opens the chat screen with the IM user
 * id and job id the activity stored earlier, and passes the conversation bean itself along.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

/**
 * The conversation is ready: open the chat with the company, which takes this answer as its own (a new job: its card).
 */
public class ReceiveInterviewChatCallback extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding>.OnCallback<IMChatConvBean> {

    public final ReceiveInterviewActivity this$0;

    public ReceiveInterviewChatCallback(ReceiveInterviewActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        // A null bean gives an empty name and is itself passed on as null. The three empty strings
        // are left blank for this entry point.
        ChatJieDianActivity.skipTo(this$0, this$0.mImUserId, String.valueOf(this$0.mChatJobId),
                data == null ? "" : data.getName(), "", "", "", data);
    }
}
