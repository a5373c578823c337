/*
 * Handles the captcha_visible answer on the phone login screen. The result goes into the static
 * LoginActivity.mCaptchaVisible, which LoginSmsCodeCallback reads and so does the register
 * screen's SMS callback. btPhoneLogin is then re-enabled or disabled through canClickLogin, after
 * the row's visibility has been set.
 */
package com.zendetor.job.ui.login;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * captcha_visible reply: records whether SMS sending needs a captcha, and shows the picture
 * captcha row only when it does and the site uses the picture captcha (config captcha 1).
 */
public class LoginCaptchaVisibleCallback extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<Boolean> {

    public final LoginActivity this$0;

    public LoginCaptchaVisibleCallback(LoginActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        // Boolean.TRUE.equals maps a null reply to false, so no captcha is required.
        LoginActivity.mCaptchaVisible = Boolean.TRUE.equals(data);
        boolean picture = LoginActivity.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1;
        ((View) this$0.binding.etPicverify.getParent()).setVisibility(picture ? View.VISIBLE : View.GONE);
        this$0.binding.btPhoneLogin.setEnabled(this$0.canClickLogin(true));
    }
}
