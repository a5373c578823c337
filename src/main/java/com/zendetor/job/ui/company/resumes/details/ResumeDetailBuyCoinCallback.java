/*
 * Handles a coin purchase. The full-success hook shows the server message as a toast, and the
 * plain success hook starts a chat about the resume.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 金币购买: the server message is shown and the chat is created.
 */
public class ResumeDetailBuyCoinCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailBuyCoinCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // Base handling runs before the toast, so any behaviour the base class has is kept.
        super.onSuccessFull(data, msg);
        // A null or empty message shows no toast.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The bean is ignored; only the successful result matters.
        this$0.createChatByResumeRequest();
    }
}
