/*
 * Reacts to sendSmsCode on the register screen. On success it disables msgVerify.tvSend and toasts
 * the server text, or a fixed default line when that text is empty. On failure the base OnCallback
 * reports the error, and a new picture of length mPicLen is requested when the flag allows it.
 */
package com.zendetor.job.ui.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * sendSmsCode reply: on success the send button waits for the countdown (which re-enables it);
 * on failure the message is shown and, as a used captcha is spent, a new picture is loaded.
 */
public class RegisterSmsCodeCallback extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<String> {

    public final RegisterActivity this$0;

    public RegisterSmsCodeCallback(RegisterActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
        this$0.binding.msgVerify.tvSend.setEnabled(false);
        ToastUtils.showShort(TextUtils.isEmpty(data) ? "验证码已发送" : data);
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // The flag read here is the login screen's static LoginActivity.mCaptchaVisible, not a
        // register-screen field.
        if (LoginActivity.mCaptchaVisible) {
            this$0.mViewModel.getPicVerify(this$0.mPicLen);
        }
    }
}
