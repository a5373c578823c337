package com.zendetor.job.ui.login;

/**
 * bindWechatByToken reply (WeChat bound to the new account): its session is stored as RegisterActivity$5 stores a
 * registration's, then the full user info is fetched.
 */
public class RegisterActivity$8 extends RegisterActivity$5 {

    public RegisterActivity$8(RegisterActivity activity) {
        super(activity);
    }

    @Override
    void next() {
        this$0.mViewModel.getUserInfo();
    }
}
