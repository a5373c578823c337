/*
 * Forwards a UserInfoBean result to LoginBindWechatActivity: a failure runs the base handling and
 * then code106Tip, and a success calls loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

public class BindWechatBindCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<UserInfoBean> {
    public final LoginBindWechatActivity this$0;

    public BindWechatBindCallback(LoginBindWechatActivity loginActivity) {
        // OnCallback is an inner class of BaseActivity, so the activity is passed as its enclosing
        // instance here.
        loginActivity.super();
        this.this$0 = loginActivity;
    }

    @Override
    public void onFailure(String code, String errorMessge) {
        super.onFailure(code, errorMessge);
        this$0.code106Tip(code, errorMessge);
    }
    @Override
    public void onSuccess(UserInfoBean userInfo) {
        this$0.loginSuccess(userInfo);
    }
}
