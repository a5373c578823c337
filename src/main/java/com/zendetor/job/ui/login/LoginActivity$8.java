/*
 * Handles the outcome of a login request for LoginActivity. On success it clears the stored user
 * info, hides the loading indicator and then hands the bean to loginSuccess, which writes the new
 * session. On failure the loading indicator is always hidden first. Code 10010 shows a one-button
 * notice. Code 106 offers to switch to SMS-code login (type 2) and rebuild the form through
 * initLogin. Every other code falls to the base OnCallback handling.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

public class LoginActivity$8 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<UserInfoBean> {
    public final LoginActivity activity;

    public LoginActivity$8(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {

        activity.clearUserInfo();
        activity.cancelLoading();
        //登录成功
        activity.loginSuccess(data);

    }

    @Override
    public void onFailure(String errCode, String message) {
        activity.cancelLoading();
        if ("10010".equals(errCode)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message,
                    "知道了", null);
        } else if ("106".equals(errCode)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message,
                    "去登录", "取消", new OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Type 2 is SMS-code-only login, so the rebuilt form shows no link
                            // back to password login.
                            activity.mLoginType = 2;
                            activity.initLogin();
                        }
                    });
        } else {
            super.onFailure(errCode, message);
        }
    }
}
