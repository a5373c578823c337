/*
 * Reloads the resume list once the company lookup succeeds. The CompanyBean is not used, so what
 * gets reloaded depends only on the fragment's onRefresh.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的公司: once the company is known the list is reloaded for it.
 */
public class CompanyResumesMyCompanyCallback extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<CompanyBean> {

    public final CompanyResumesFragment this$0;

    public CompanyResumesMyCompanyCallback(CompanyResumesFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // Failures are not overridden here and go to the base OnCallback, so no reload follows
        // them.
        this$0.onRefresh();
    }
}
