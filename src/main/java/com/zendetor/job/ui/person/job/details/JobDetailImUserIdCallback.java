/*
 * Receives the other side's IM account and immediately asks chatWithJob for a conversation about
 * the loaded job, keeping the loading shown until JobDetailChatWithJobCallback answers. A failure
 * ends the loading and shows the message.
 */
package com.zendetor.job.ui.person.job.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.IMUserIdBean;

/**
 * 对方 IM 账号: with it the chat about this job is opened.
 */
public class JobDetailImUserIdCallback extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMUserIdBean> {

    public final JobDetailActivity this$0;

    public JobDetailImUserIdCallback(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.this$0 = jobDetailActivity;
    }

    @Override
    public void onSuccess(IMUserIdBean data) {
        // Stored on the activity first because the chat callback reads mImUserId when it opens the
        // chat.
        this$0.mImUserId = data.getImUserId();
        this$0.showLoading();
        // mJobDetailBean is dereferenced here, so this relies on the job having loaded before the
        // chat flow started.
        this$0.mViewModel.chatWithJob(String.valueOf(this$0.mJobDetailBean.getId()), this$0.mImUserId, 0);
    }

    @Override
    public void onFailure(String code, String msg) {
        this$0.cancelLoading();
        ToastUtils.showShort(msg);
    }
}
