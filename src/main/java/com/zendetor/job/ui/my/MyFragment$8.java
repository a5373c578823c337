/*
 * Merges newly fetched user info with data already held locally, then sets up the company header
 * and one follow-up prompt. The stored token and, for personal accounts, the resume photo URL are
 * copied into the new bean before it is saved globally and on the fragment. A child user id and
 * the pay switch together decide which company header elements show. Finally it picks at most one
 * prompt: bind phone, password check or completeness check.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.listeners.ChangeAccountInfoClickListener;

public class MyFragment$8 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<UserInfoBean> {
    public final MyFragment fragment;
    public final MyFragment this$0;

    public MyFragment$8(MyFragment myFragment) {
        myFragment.super();
        fragment = myFragment;
        this$0 = myFragment;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        UserInfoBean userInfo = SystemConst.getUserInfoBean();
        // A non-empty stored token always replaces the token in the new bean, so the saved bean
        // keeps the current token.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            userInfoBean.setToken(userInfo.getToken());
        }
        // For personal accounts the resume photo replaces the server avatar. This depends on
        // MyFragment$7 having stored mResumeBean first; while it is null, the server avatar is
        // kept.
        if (fragment.isPersonAccount()&&fragment.mResumeBean != null &&
                fragment.mResumeBean.getUser_photo()!=null && !TextUtils.isEmpty(fragment.mResumeBean.getUser_photo().getUrl())) {
            userInfoBean.setAvatar(fragment.mResumeBean.getUser_photo().getUrl());
        }

        SystemConst.setUserInfoBean(userInfoBean);
        fragment.mUserInfoBean = userInfoBean;
        // A non-empty child user id hides the job block, the two rows and the VIP button;
        // otherwise all four are shown.
        if (!StringUtils.isEmpty(fragment.mUserInfoBean.getChildUserId())) {
            fragment.mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.GONE);
            fragment.mHeaderCompanyMyBinding.smsHeaderCompanyMy.getRoot().setVisibility(View.GONE);
            fragment.mHeaderCompanyMyBinding.fireHeaderCompanyMy.getRoot().setVisibility(View.GONE);
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
        } else {
            fragment.mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.VISIBLE);
            fragment.mHeaderCompanyMyBinding.smsHeaderCompanyMy.getRoot().setVisibility(View.VISIBLE);
            fragment.mHeaderCompanyMyBinding.fireHeaderCompanyMy.getRoot().setVisibility(View.VISIBLE);
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
        }

        // This runs after the child-account check and decides the VIP button by itself, so with
        // the pay switch on the button is visible even for a child account.
        if (fragment.mConfigBean.isApp_pay_switch()) {
            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
        }else {

            fragment.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
        }
        // At most one follow-up runs. A missing phone opens the bind dialog and skips both checks,
        // and a default or invalid password skips the completeness check.
        if (TextUtils.isEmpty(userInfoBean.getPhone())) {
            DialogUtils.INSTANCE.showPicDialog(fragment.getContext(), R.drawable.bindphone, "您的账号尚未绑定手机号", "请绑定手机号", "立即绑定", new ChangeAccountInfoClickListener(this));
        } else {
            if (userInfoBean.isDefault_pwd() || userInfoBean.isInvalid_pwd()) {
                ((MainViewModel) fragment.mViewModel).checkPswShow();
            } else {
                if (fragment.isPersonAccount()) {
                    if (fragment.mResumeBean != null) {
                        // The completeness check runs for a score of 0.6 or lower, so 0.6 triggers
                        // it and 0.61 does not.
                        if (fragment.mResumeBean.getScore() <= 0.6) {
                            ((MainViewModel) fragment.mViewModel).checkCompleteShow();//不完整
                        }
                    }
                }
            }
        }
    }
}
