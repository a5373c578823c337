/*
 * Success handler for the company fetch on the contact screen. It passes the whole CompanyBean to
 * CompanyContractActivity.showCompany, which fills the fields, and keeps no state of its own.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;

/** The company as the server holds it: fills the contact fields. */
public class ContractMyCompanyCallback extends BaseActivity<MainViewModel, ActivityCompanyContractBinding>.OnCallback<CompanyBean> {

    public final CompanyContractActivity this$0;

    public ContractMyCompanyCallback(CompanyContractActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.showCompany(data);
    }
}
