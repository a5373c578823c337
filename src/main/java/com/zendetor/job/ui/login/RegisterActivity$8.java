package com.zendetor.job.ui.login;

/**
 * bindWechatByToken reply (WeChat bound to the new account): handled as RegisterActivity$5 handles a registration.
 */
public class RegisterActivity$8 extends RegisterActivity$5 {

    public RegisterActivity$8(RegisterActivity activity) {
        super(activity);
    }
}
