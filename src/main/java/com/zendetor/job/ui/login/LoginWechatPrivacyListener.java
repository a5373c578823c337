/*
 * Listener given to the privacy prompt on the login screen. onAgree ticks cbAgreement before
 * WeChatUtils.login starts, so the screen's agreement box shows the consent just given. onDisagree
 * leaves the screen untouched.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.utils.OnPrivacyListener;
import com.zendetor.job.utils.wechat.WeChatUtils;

/**
 * The privacy prompt before WeChat login: agreeing ticks the agreement box and starts WeChat
 * login; refusing does nothing.
 */
public class LoginWechatPrivacyListener implements OnPrivacyListener {

    public final LoginActivity this$0;

    public LoginWechatPrivacyListener(LoginActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onAgree() {
        this$0.binding.cbAgreement.setChecked(true);
        WeChatUtils.login();
    }

    @Override
    public void onDisagree() {
    }
}
