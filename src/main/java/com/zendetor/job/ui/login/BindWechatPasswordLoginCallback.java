/*
 * Routes a UserInfoBean result to LoginBindWechatActivity: a failure goes through the base
 * handling and then code106Tip, and a success goes through loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

public class BindWechatPasswordLoginCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<UserInfoBean> {
    public final LoginBindWechatActivity this$0;

    public BindWechatPasswordLoginCallback(LoginBindWechatActivity loginActivity) {
        // OnCallback is inner to BaseActivity, so this qualified super call gives it the activity
        // as its enclosing instance.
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
        // loginSuccess cancels the loading dialog, saves the session and finishes with RESULT_OK.
        this$0.loginSuccess(userInfo);
    }
}
