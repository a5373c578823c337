/*
 * Stores the resume reply on the fragment without redrawing the page.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.bean.ResumeBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历 (getResume): kept to tell the bottom bar whether the basic info is missing.
 */
public class HomeResumeCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ResumeBean> {

    public final HomeFragment this$0;

    public HomeResumeCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // Nothing is rendered here, so the value only takes effect when mResumeBean is next read.
        // A null reply also replaces an earlier resume.
        this$0.mResumeBean = data;
    }
}
