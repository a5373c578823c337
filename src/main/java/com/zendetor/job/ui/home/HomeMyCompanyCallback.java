/*
 * Saves the company reply in SystemConst for the company screens and then redraws the home
 * fragment.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的企业 (getMyCompany): kept for the company screens; companies get no recruiting entry.
 */
public class HomeMyCompanyCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<CompanyBean> {

    public final HomeFragment this$0;

    public HomeMyCompanyCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // The reply is passed on unchecked, so a null reply also reaches setCompanyBean, before
        // render runs.
        SystemConst.setCompanyBean(data);
        this$0.render();
    }
}
