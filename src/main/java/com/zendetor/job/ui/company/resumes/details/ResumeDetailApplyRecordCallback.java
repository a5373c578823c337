/*
 * Handles the apply record on the resume detail screen. Its resume id becomes the activity's mId,
 * and the resume detail request is then made with that id.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历投递记录: its resume id replaces mId before the detail request.
 */
public class ResumeDetailApplyRecordCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeApplyBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailApplyRecordCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeApplyBean data) {
        // The id is written before the request so that later calls reading mId also use this
        // resume id, such as the contact request in ResumeDetailAuthCenterCallback.
        this$0.mId = String.valueOf(data.getResume_id());
        // resumeCenter and isDeliverResume are passed through from the activity unchanged.
        this$0.mViewModel.getResumeDetail(this$0.mId, this$0.resumeCenter, this$0.isDeliverResume);
    }
}
