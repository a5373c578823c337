/*
 * Handles the follow-user request by logging a verbose line on success; failures are left to the
 * base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 关注用户: nothing to show beyond the default handling.
 */
public class ResumeDetailFollowUserCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailFollowUserCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The data is ignored and nothing on screen changes.
        LogUtils.v("follow user done");
    }
}
