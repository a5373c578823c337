/*
 * When a config request succeeds, copies its login type into the activity and then calls
 * initLogin. The order matters because initLogin builds the form from mLoginType.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

public class LoginActivity$3 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<ConfigBean> {
    public final  LoginActivity activity;

    public LoginActivity$3(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        activity.mLoginType = data.getLogin_type();
        activity.initLogin();
    }
}
