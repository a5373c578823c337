/*
 * Stores the user-info reply in SystemConst and then starts the next loads by account type. A
 * person gets resume, score and two checks; a company gets its company and subsite.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 用户信息 (getUserInfo): keeps it; persons then load their resume and its hints, companies their company.
 */
public class HomeUserInfoCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<UserInfoBean> {

    public final HomeFragment this$0;

    public HomeUserInfoCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // A null reply stops here, so no follow-up requests are made.
        if (data == null) {
            return;
        }
        // The info is saved first, so every request below starts after it is in place.
        SystemConst.setUserInfoBean(data);
        if (this$0.isPersonAccount()) {
            this$0.mViewModel.getResume();
            this$0.mViewModel.resumeScore();
            this$0.mViewModel.checkCompleteShow();
            this$0.mViewModel.checkPswShow();
        } else if (this$0.isCompanyAccount()) {
            this$0.mViewModel.getMyCompany();
            this$0.mViewModel.getCompanySubsite();
        }
    }
}
