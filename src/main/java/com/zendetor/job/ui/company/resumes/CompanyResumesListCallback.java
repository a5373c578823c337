/*
 * Receives the first page of the resume list for CompanyResumesFragment. The bean is passed
 * unchanged to showPage, and the pull-to-refresh spinner is stopped once the request completes.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历列表: one page of resumes.
 */
public class CompanyResumesListCallback extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<ResumesBean> {

    /**
     * The fragment that owns this callback; every UI change goes through it.
     */
    public final CompanyResumesFragment this$0;

    public CompanyResumesListCallback(CompanyResumesFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so it needs the fragment as its enclosing
        // instance.
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(ResumesBean data) {
        this$0.showPage(data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Runs after the base completion handling; without it the spinner would keep turning.
        this$0.binding.srl.setRefreshing(false);
    }
}
