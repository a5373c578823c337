/*
 * Delivers one page of the visitors kind to CompanyViewResumeActivity.showPage, tagged with kind 3
 * so a reply arriving after a tab switch is ignored.
 */
package com.zendetor.job.ui.my.company.viewstar;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ActivityCompanyViewResumeBinding;
import com.zendetor.job.ui.MainViewModel;

/** One page of the tab "people who viewed the company" (getCompanyViewResumes(3, page)). */
public class ViewResumeVisitorsCallback extends BaseActivity<MainViewModel, ActivityCompanyViewResumeBinding>.OnCallback<ResumesBean> {

    public final CompanyViewResumeActivity this$0;

    public ViewResumeVisitorsCallback(CompanyViewResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumesBean data) {
        this$0.showPage(3, data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The spinner also stops here because showPage skips its own setRefreshing(false) when it
        // drops a reply for another tab.
        this$0.binding.srl.setRefreshing(false);
    }
}
