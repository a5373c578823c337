/*
 * Stores the server's captcha setting in LoginBindWechatActivity.mCaptchaVisible.
 * BindWechatSmsCodeCallback reads it to decide whether a failed send needs a new picture.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * captcha_visible reply: records whether sending the SMS needs a captcha step first. The picture
 * row stays shown, as this screen's canClickLogin always asks for the picture code.
 */
public class BindWechatCaptchaVisibleCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<Boolean> {

    public final LoginBindWechatActivity this$0;

    public BindWechatCaptchaVisibleCallback(LoginBindWechatActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        // Boolean.TRUE.equals treats null as false. The field is static, so the value stays after
        // this activity instance is gone.
        LoginBindWechatActivity.mCaptchaVisible = Boolean.TRUE.equals(data);
    }
}
