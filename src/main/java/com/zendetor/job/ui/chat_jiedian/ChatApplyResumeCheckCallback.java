package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.bean.ResumeMissInfoBean;

/**
 * Resume check before delivering: a complete resume is delivered to the job kept in mApplyJobCheckId;
 * one with missing fields is not delivered.
 */
public class ChatApplyResumeCheckCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeMissInfoBean> {
    public final ChatJieDianActivity this$0;

    public ChatApplyResumeCheckCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeMissInfoBean data) {
        if (data.getErrorFields() == null || data.getErrorFields().isEmpty()) {
            this$0.mViewModel.applyJob(this$0.mApplyJobCheckId, false);
        } else {
            ToastUtils.showShort("投递前请先完善简历信息");
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
