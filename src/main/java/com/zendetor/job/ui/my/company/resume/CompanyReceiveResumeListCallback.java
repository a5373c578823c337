/*
 * Passes each page of received resumes to CompanyReceiveResumeActivity.showPage(), which uses
 * mPage to decide whether to replace or append. onCompleted stops the pull-to-refresh spinner on
 * its own, so stopping it does not depend on a page reaching onSuccess.
 */
package com.zendetor.job.ui.my.company.resume;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.ui.MainViewModel;

/** One page of received resumes (getCompanyApplyList). */
public class CompanyReceiveResumeListCallback extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding>.OnCallback<ResumesBean> {

    public final CompanyReceiveResumeActivity this$0;

    public CompanyReceiveResumeListCallback(CompanyReceiveResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumesBean data) {
        this$0.showPage(data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this$0.binding.srl.setRefreshing(false);
    }
}
