/*
 * Handles the sub-account login result for ChildAccountLoginActivity. Both outcomes cancel the
 * loading indicator; a success clears stored user info and hands the bean to loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import com.blankj.utilcode.util.LogUtils;

public class ChildAccountLoginCallback extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding>.OnCallback<UserInfoBean> {

    public final ChildAccountLoginActivity this$0;

    public ChildAccountLoginCallback(ChildAccountLoginActivity owner) {
        // The qualified super call binds this inner callback to owner as its enclosing
        // BaseActivity instance.
        owner.super();
        this.this$0 = owner;
    }

    @Override
    public void onFailure(java.lang.String errorCode, java.lang.String message) {
        this$0.cancelLoading();
        // Code 10010 shows the server message in a dialog; every other code uses the base failure
        // handling.
        if ("10010".equals(errorCode)){
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", message, "知道了", null);
        }else {
            super.onFailure(errorCode, message);
        }
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        LogUtils.d("data 子账号登录-- : "+data.getUsername());
        this$0.clearUserInfo();

        this$0.cancelLoading();

        this$0.loginSuccess(data);
    }
}
