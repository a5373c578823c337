/*
 * Second step of the phone login's SMS request, reached after the typed picture code has been
 * checked with getCaptcha. A success calls sendSmsCode with the activity's mPhone, mPicLen and
 * mCodeType and the captcha from the reply. A failure lets the base class report it and then
 * requests a new picture.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * getCaptcha reply: the picture code was right, so the SMS is sent with the captcha it earned.
 * A wrong code shows the server's message and loads a new picture.
 */
public class LoginCaptchaCallback extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<CaptchaBean> {

    public final LoginActivity this$0;

    public LoginCaptchaCallback(LoginActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        // data is dereferenced without a check, so a success reply must carry a CaptchaBean.
        this$0.mViewModel.sendSmsCode(this$0.mPhone, data.getCaptcha(), this$0.mPicLen, this$0.mCodeType);
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        this$0.mViewModel.getPicVerify(this$0.mPicLen);
    }
}
