/*
 * Handles a login outcome whose failure can lead to WeChat account binding. A success follows the
 * same clear, hide-loading, loginSuccess order as the other login callbacks. Every failure hides
 * the loading indicator first. The bind screen is opened with REQUEST_WECHAT_BIND, and its
 * RESULT_OK makes LoginActivity finish with RESULT_OK.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class LoginActivity$9 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<UserInfoBean> {
    public final LoginActivity activity;

    public LoginActivity$9(LoginActivity activity) {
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
        // 10011 means the WeChat account is not linked; it opens the bind screen with the saved
        // WeChat profile. Everything else goes to the base handler.
        if ("10010".equals(errCode)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message,
                    "知道了", null);
        } else if ("10011".equals(errCode)) {
            // mWechatPreUserBean is set in the WechatRespEvent observer just before loginByWechat
            // is called, so it holds the profile used by the failing request.
            LoginBindWechatActivity.skipTo(activity, activity.mWechatPreUserBean, LoginActivity.REQUEST_WECHAT_BIND);
        } else {
            super.onFailure(errCode, message);
        }
    }
}
