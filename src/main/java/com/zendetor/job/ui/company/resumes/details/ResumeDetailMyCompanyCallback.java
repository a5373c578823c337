/*
 * On success, asks the activity's view model for the resume detail, using the activity's mId,
 * resumeCenter and isDeliverResume fields. The received CompanyBean is never read.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 企业账号: once its company is known, the resume detail is requested.
 */
public class ResumeDetailMyCompanyCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<CompanyBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailMyCompanyCallback(CompanyResumeDetailActivity activity) {
        // activity.super() makes the activity the enclosing BaseActivity instance, which Java
        // requires for a subclass of the inner OnCallback class.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.mViewModel.getResumeDetail(this$0.mId, this$0.resumeCenter, this$0.isDeliverResume);
    }
}
