/*
 * Confirms with a toast that the interview invitation was sent; the returned InterviewBean is not
 * used.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 面试邀请已发送.
 */
public class ResumeDetailInterviewCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<InterviewBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailInterviewCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(InterviewBean data) {
        // No reload follows, so the detail screen keeps its current state.
        ToastUtils.showShort("面试邀请已发送");
    }
}
