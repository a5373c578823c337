/*
 * Delivers a UserInfoBean result to LoginBindWechatActivity: a failure runs the base handling and
 * code106Tip, and a success hands the user to loginSuccess.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

public class BindWechatCodeLoginCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<UserInfoBean> {
    public final LoginBindWechatActivity this$0;

    public BindWechatCodeLoginCallback(LoginBindWechatActivity loginActivity) {
        // Supplies the activity as the enclosing instance that the inner OnCallback class needs.
        loginActivity.super();
        this.this$0 = loginActivity;
    }

    @Override
    public void onFailure(String code, String errorMessge) {
        super.onFailure(code, errorMessge);
        // Only a "106" code opens a dialog; for other codes nothing happens after the base
        // handling.
        this$0.code106Tip(code, errorMessge);
    }

    @Override
    public void onSuccess(UserInfoBean userInfo) {
        this$0.loginSuccess(userInfo);
    }
}
