/*
 * Chains two requests. The signed-in company reply is stored in SystemConst, and only after that
 * are the company counters requested through the shared view model.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;

/**
 * The signed-in company, stored for every screen; then its counters are asked for.
 */
public class MainMyCompanyCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<CompanyBean> {

    public final MainActivity this$0;

    public MainMyCompanyCallback(MainActivity mainActivity) {
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // A null reply returns early, so no counter request is made for it.
        if (data == null) {
            return;
        }
        SystemConst.setCompanyBean(data);
        // The reply arrives in companyInfoLiveData, after the company has already been stored.
        this$0.mViewModel.getCompanyInfo();
    }
}
