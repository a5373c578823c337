/*
 * Reuses RegisterResultCallback's onSuccess to store the session. It overrides only next(), so
 * after binding it fetches the user info instead of seeing mWechatUserInfoBean again and binding a
 * second time.
 */
package com.zendetor.job.ui.login;

/**
 * bindWechatByToken reply (WeChat bound to the new account): its session is stored as RegisterResultCallback stores a
 * registration's, then the full user info is fetched.
 */
public class RegisterBindWechatCallback extends RegisterResultCallback {

    public RegisterBindWechatCallback(RegisterActivity activity) {
        super(activity);
    }

    @Override
    void next() {
        this$0.mViewModel.getUserInfo();
    }
}
