/*
 * Callback for the company list. It shows or hides the enterprise entrance header of HomeFragment
 * depending on whether the site has any company.
 */
package com.zendetor.job.ui.home;

import android.view.View;
import com.zendetor.job.bean.CompanyListBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 企业 (getCompanyList): the enterprise entrance above the blocks when the site has companies.
 */
public class HomeCompanyListCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<CompanyListBean> {

    public final HomeFragment this$0;

    public HomeCompanyListCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(CompanyListBean data) {
        // Only whether the list is empty matters. HomeFragment.loadData asks for it with the
        // arguments 1, 1.
        boolean any = data != null && data.getItems() != null && !data.getItems().isEmpty();
        this$0.mEnterpriseEntrance.setVisibility(any ? View.VISIBLE : View.GONE);
        // The text is set on every result, even when the header stays hidden.
        this$0.mEnterpriseEntrance.setText("名企招聘 >");
    }
}
