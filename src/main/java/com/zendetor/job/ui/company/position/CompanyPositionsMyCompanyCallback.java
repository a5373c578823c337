/*
 * Success handler for the company fetch in the position tab. Any successful reply calls
 * showPages(true), which shows the position pages and hides the login panel. It ignores the
 * returned CompanyBean and does not build the pager.
 */
package com.zendetor.job.ui.company.position;

import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的公司: a company account sees its position pages.
 */
public class CompanyPositionsMyCompanyCallback extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding>.OnCallback<CompanyBean> {

    public final CompanyPositionsFragment this$0;

    public CompanyPositionsMyCompanyCallback(CompanyPositionsFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.showPages(true);
    }
}
