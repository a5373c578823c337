package com.zendetor.job.ui.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.PopupInfo;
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
public class ExistPhoneCallback extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<ExistPhoneBean> {
    /**
     * Callback for the phone-exists check on the register screen.
     */
    final RegisterActivity registerActivity;

    public ExistPhoneCallback(RegisterActivity registerActivity) {
        registerActivity.super();
        this.registerActivity = registerActivity;
    }

    @Override
    public void onFailure(String code, String msg) {

        LogUtils.v("code : " + code + "    msg : " + msg + "   LoginActivity.mCaptchaVisible : " + LoginActivity.mCaptchaVisible);
        // A "404" code means the phone is not registered, so the SMS send goes ahead. Any other
        // failure just shows the server message.
        if (code.equals("404")) {
            //验证码
            registerActivity.sendSMSCode();

        } else {
            ToastUtils.d(msg);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {

        // Success means the phone is already taken. The dialog offers to go to login instead.
        Context context = registerActivity.getContext();

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.b = Boolean.FALSE;
        popupInfo.f = DensityUtil.dp2px(registerActivity.getContext(), 8.0F);

        RegisterConfirmListener confirmListener = new RegisterConfirmListener(this);

        ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, 0);
        confirmPopupView.g = "提示";
        confirmPopupView.h = "手机号已存在，是否前往登录？";
        confirmPopupView.i = null;
        confirmPopupView.j = "取消";
        confirmPopupView.k = "前往登录";
        confirmPopupView.a = null;
        confirmPopupView.b = confirmListener;
        confirmPopupView.o = false;
        confirmPopupView.popupInfo = popupInfo;

        // The popup is stored on the activity before it is shown.
        registerActivity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();

    }
}
