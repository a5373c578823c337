/*
 * Handles the reply to applyJob in the chat: a toast, a job-application card sent into the
 * conversation, then a reload of the conversation detail. A failure only shows the server message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.zendetor.job.bean.ApplyJobBean;

/** Resume delivered: tell the user and refresh the messages. */
public class ChatApplyJobCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ApplyJobBean> {
    public final ChatJieDianActivity this$0;

    public ChatApplyJobCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ApplyJobBean data) {
        ToastUtils.showShort("投递成功");
        // The card is built from the returned resume and mApplyJobCheckId, so that field must
        // still hold the applied job when this reply arrives.
        this$0.sendMessageCustom(GsonUtils.toJson(this$0.createAppleJobMessage(data.getResume(), this$0.mApplyJobCheckId, null)));
        this$0.mViewModel.getConversationDetailInfo(this$0.mConvId); // the conversation's state; the card joins the history as sent
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
