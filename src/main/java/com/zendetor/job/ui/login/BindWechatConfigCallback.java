/*
 * Applies the login mode from the config reply to LoginBindWechatActivity and then has initLogin
 * build the form.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Config reply for a 0 login mode; it sets the mode the server chose and builds the form.
 */
public class BindWechatConfigCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<ConfigBean> {

    public final LoginBindWechatActivity this$0;

    public BindWechatConfigCallback(LoginBindWechatActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        // The mode is assigned before initLogin, so the form is built for the server's mode rather
        // than mode 0.
        this$0.mLoginType = data.getLogin_type();
        this$0.initLogin();
    }
}
