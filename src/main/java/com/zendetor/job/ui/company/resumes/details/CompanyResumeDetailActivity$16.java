package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 面试邀请已发送.
 */
public class CompanyResumeDetailActivity$16 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<InterviewBean> {

    public final CompanyResumeDetailActivity this$0;

    public CompanyResumeDetailActivity$16(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(InterviewBean data) {
        ToastUtils.showShort("面试邀请已发送");
    }
}
