/*
 * Links the picture check to the SMS send on ChildAccountLoginActivity. The activity's mPhone,
 * mPicLen and mCodeType are read when the reply arrives, so they must be set before getCaptcha is
 * requested.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * getCaptcha reply: the picture code was right, so the SMS is sent with the captcha it earned.
 * A wrong code shows the server's message and loads a new picture.
 */
public class ChildAccountCaptchaCallback extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding>.OnCallback<CaptchaBean> {

    public final ChildAccountLoginActivity this$0;

    public ChildAccountCaptchaCallback(ChildAccountLoginActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        // The captcha comes from this reply, not from the typed picture code.
        this$0.mViewModel.sendSmsCode(this$0.mPhone, data.getCaptcha(), this$0.mPicLen, this$0.mCodeType);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The base failure handling runs first. Then a new picture replaces the rejected one,
        // requested with the same mPicLen.
        super.onFailure(code, msg);
        this$0.mViewModel.getPicVerify(this$0.mPicLen);
    }
}
