/*
 * Last step of starting a chat about the job: it hides the loading and opens ChatJieDianActivity
 * with the IM user id, the job id and the conversation returned by the server, or shows the error
 * message on failure.
 */
package com.zendetor.job.ui.person.job.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

/**
 * 就职位发起沟通: opens the conversation with the company.
 */
public class JobDetailChatWithJobCallback extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMChatConvBean> {

    public final JobDetailActivity this$0;

    public JobDetailChatWithJobCallback(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.this$0 = jobDetailActivity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        // Ends the loading shown by JobDetailImUserIdCallback. A null answer opens the chat with
        // an empty name and null conversation data.
        this$0.cancelLoading();
        // The chat takes the answer as its own chatWithJob answer: once moved to this job, it sends the job's card.
        ChatJieDianActivity.skipTo(this$0, this$0.mImUserId, String.valueOf(this$0.mJobDetailBean.getId()),
                data == null ? "" : data.getName(), "", "", "", data);
    }

    @Override
    public void onFailure(String code, String msg) {
        this$0.cancelLoading();
        ToastUtils.showShort(msg);
    }
}
