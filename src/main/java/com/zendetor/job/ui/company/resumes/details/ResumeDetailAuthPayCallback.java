/*
 * Handles the result of an authentication payment by starting a chat about the resume, but only
 * when the server reports the payment as done.
 */
package com.zendetor.job.ui.company.resumes.details;


import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 认证支付: once paid, the chat is created by resume.
 */
public class ResumeDetailAuthPayCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Boolean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailAuthPayCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        // Boolean.TRUE.equals treats null and false the same way, so only an explicit true starts
        // the chat.
        if (Boolean.TRUE.equals(data)) {
            this$0.createChatByResumeRequest();
        }
    }
}
