/*
 * Stores the company's IM user id on ReceiveInterviewActivity and asks the view model to start a
 * chat about the job in mChatJobId, so mChatJobId must already be set when this reply arrives.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The company's IM id arrived: start the conversation about the invitation's job.
 */
public class ReceiveInterviewImUserIdCallback extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding>.OnCallback<IMUserIdBean> {

    public final ReceiveInterviewActivity this$0;

    public ReceiveInterviewImUserIdCallback(ReceiveInterviewActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMUserIdBean data) {
        // A null reply stores an empty string, and chatWithJob is still called with it.
        this$0.mImUserId = data == null ? "" : data.getImUserId();
        this$0.mViewModel.chatWithJob(String.valueOf(this$0.mChatJobId), this$0.mImUserId, 0);
    }
}
