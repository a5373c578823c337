/*
 * Reloads the whole resume detail after the IM conversation info returns, so that the screen
 * reflects the current conversation state.
 */
package com.zendetor.job.ui.company.resumes.details;


import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * IM 会话信息: the resume is reloaded so the chat button shows the current state.
 */
public class ResumeDetailConvInfoCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailConvInfoCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The returned data is ignored; loadData does all the work.
        this$0.loadData();
    }
}
