/*
 * Reverses the usual meaning of success and failure: the SMS step continues from onFailure, and
 * onSuccess stops it with a dialog. The dialog is an XPopup confirm. It is kept on the activity
 * through setConfirmPopupView, and its confirm button runs a RegisterConfirmListener.
 */
package com.zendetor.job.ui.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;

import app.login.callbacks.RegisterConfirmListener;

/**
 * 判断手机号是否存在
 */
public class RegisterExistPhoneCallback extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<ExistPhoneBean> {
    /**
     * Callback for the phone-exists check on the register screen.
     */
    public final RegisterActivity this$0;

    /**
     * OnCallback is an inner class of BaseActivity, so registerActivity.super() supplies its
     * enclosing instance; this$0 keeps the same activity typed as RegisterActivity, for its own
     * members.
     */
    public RegisterExistPhoneCallback(RegisterActivity registerActivity) {
        registerActivity.super();
        this.this$0 = registerActivity;
    }

    @Override
    public void onFailure(String code, String msg) {

        // The logged flag is the login screen's static LoginActivity.mCaptchaVisible.
        LogUtils.v("code : " + code + "    msg : " + msg + "   LoginActivity.mCaptchaVisible : " + LoginActivity.mCaptchaVisible);
        // A "404" code means the phone is not registered, so the SMS send goes ahead. Any other
        // failure just shows the server message.
        if (code.equals("404")) {
            //验证码
            this$0.sendSMSCode();

        } else {
            // super.onFailure is not called here, so only this toast runs for other codes.
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {

        // Success means the phone is already taken. The dialog offers to go to login instead.
        Context context = this$0.getContext();

        // The listener is given this callback, not the activity.
        RegisterConfirmListener confirmListener = new RegisterConfirmListener(this);

        // dismissOnTouchOutside(false) keeps the dialog open until a button is pressed. The 8 dp
        // corner radius is converted to pixels first. The cancel button gets no listener (null),
        // and the last argument, false, leaves the cancel button shown.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context).dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(this$0.getContext(), 8.0F))
                .asConfirm("提示", "手机号已存在，是否前往登录？", "取消", "前往登录", confirmListener, null, false);

        // The popup is stored on the activity before it is shown.
        this$0.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();

    }
}
