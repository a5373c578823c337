/*
 * onSuccess first ends the loading indicator and clears the stored subarea ids. It then writes the
 * user id, token, account type, pid and the whole bean into SystemConst, marks the privacy
 * agreement as accepted, and calls next(). next() is the hook subclasses replace:
 * RegisterBindWechatCallback overrides it, RegisterCompanyResultCallback keeps it.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * register (job seeker) reply: the new account's session (id, token, type) is stored, then the full user info is
 * fetched; UserInfoCallback routes on from there. A registration from the WeChat bind screen first binds that
 * WeChat to the new account (RegisterBindWechatCallback goes on from its reply). A failure shows the server's message.
 */
public class RegisterResultCallback extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<UserInfoBean> {

    public final RegisterActivity this$0;

    public RegisterResultCallback(RegisterActivity activity) {
        // OnCallback is an inner class of BaseActivity, so activity.super() gives it its enclosing
        // instance; subclasses inherit this$0.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        this$0.cancelLoading();
        // Subarea ids left from an earlier session are cleared before the new account's values are
        // written.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(data.getId()));
        SystemConst.setToken(data.getToken());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        SystemConst.setUserInfoBean(data);
        // Registering needs the agreement box ticked.
        SystemConst.setAgreePrivacyAgreement(true);
        // next() runs only after every session value has been stored.
        next();
    }

    void next() {
        WechatUserInfoBean wechat = this$0.mWechatUserInfoBean;
        // A null mWechatUserInfoBean means a plain registration; otherwise unionid, openid and
        // headimgurl are sent to bindWechatByToken.
        if (wechat == null) {
            this$0.mViewModel.getUserInfo();
        } else {
            this$0.mViewModel.bindWechatByToken(wechat.getUnionid(), wechat.getOpenid(), wechat.getHeadimgurl());
        }
    }
}
