/*
 * Delivers one page of the to-confirm interviews list to
 * CompanyReceiveInterviewActivity.showPage(), tagged with status 1. The tag lets showPage() drop a
 * page that arrives after the user has switched tabs. onCompleted stops the pull-to-refresh
 * spinner on its own, apart from onSuccess.
 */
package com.zendetor.job.ui.my.company.interview;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/** One page of the tab "to confirm" (getCompanyInterviewList(1, page)). */
public class CompanyInterviewToConfirmCallback extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<List<CompanyInterviewListBean.InterviewBean>> {

    public final CompanyReceiveInterviewActivity this$0;

    public CompanyInterviewToConfirmCallback(CompanyReceiveInterviewActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<CompanyInterviewListBean.InterviewBean> data) {
        // The 1 must match the status this tab passes to getCompanyInterviewList; if it did not,
        // showPage() would drop every page of the tab.
        this$0.showPage(1, data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this$0.binding.srl.setRefreshing(false);
    }
}
