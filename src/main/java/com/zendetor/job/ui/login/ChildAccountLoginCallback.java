package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Result handler for the sub-account login request; it always stops the loading shown by the login
 * button.
 */
public class ChildAccountLoginCallback extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding>.OnCallback<UserInfoBean> {

    private final ChildAccountLoginActivity owner;

    public ChildAccountLoginCallback(ChildAccountLoginActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onFailure(java.lang.String errorCode, java.lang.String message) {
        owner.cancelLoading();
        // Error 10010 shows its message in a dialog the user must dismiss; all other errors use
        // the base handling.
        if ("10010".equals(errorCode)){
            DialogUtils.INSTANCE.showMessage(owner.getContext(), "提示", message, "知道了", null);
        }else {
            super.onFailure(errorCode, message);
        }
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        LogUtils.d("data 子账号登录-- : "+data.getUsername());
        // Clears the previous user's data before loginSuccess stores the new one.
        owner.clearUserInfo();

        owner.cancelLoading();

        owner.loginSuccess(data);
    }
}
