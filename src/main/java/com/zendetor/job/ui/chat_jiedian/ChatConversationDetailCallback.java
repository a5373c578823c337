/*
 * Stores a loaded conversation detail on the chat activity: the whole bean, its job info and the
 * job title in the header. A failure only shows the message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.bean.IMChatConvBean;

/** Conversation detail: kept on the screen. */
public class ChatConversationDetailCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatJieDianActivity this$0;

    public ChatConversationDetailCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        // BlacklistAddListener and BlacklistAddOtherListener take action only once this field
        // holds a conversation that has a company.
        this$0.mImChatConvBean = data;
        // the job the chat is about: job cards, invitations and interviews need it
        this$0.mJobInfoBean = data.getJobInfo();
        // A conversation without job info shows an empty title, and mJobInfoBean is then null.
        this$0.binding.tvJobTitle.setText(data.getJobInfo() == null ? "" : data.getJobInfo().getTitle());
        // the other side's IM id, which the conversation id stands for, asked for a WeChat exchange
        this$0.mGetExchangeWechatId = Integer.parseInt(this$0.mConvId);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
