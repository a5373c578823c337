/*
 * Passes the company record fetched for the basic-info step to showCompany, which keeps it for its
 * id and fills the name and contact fields with any values already saved.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/** The company as the server holds it: fills the form. */
public class BasicInfoMyCompanyCallback extends BaseActivity<MainViewModel, ActivityCompanyBasicInfoBinding>.OnCallback<CompanyBean> {

    public final CompanyBasicInfoActivity this$0;

    public BasicInfoMyCompanyCallback(CompanyBasicInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.showCompany(data);
    }
}
