package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Result of a bind request; a successful bind also logs the user in.
 */
public class BindWechatBindCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<UserInfoBean> {
    private final LoginBindWechatActivity loginActivity;

    public BindWechatBindCallback(LoginBindWechatActivity loginActivity) {
        loginActivity.super();
        this.loginActivity = loginActivity;
    }

    @Override
    public void onFailure(String code, String errorMessge) {
        // The base failure handling runs first; code 106 then offers to switch to the SMS form.
        super.onFailure(code, errorMessge);
        loginActivity.code106Tip(code, errorMessge);
    }
    @Override
    public void onSuccess(UserInfoBean userInfo) {
        loginActivity.loginSuccess(userInfo);
    }
}
