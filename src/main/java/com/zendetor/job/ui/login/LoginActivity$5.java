/*
 * Handles the result of the phone-existence check on the login screen. A success whose isId() is
 * true goes on to sendSMSCode, and a false one does nothing. Failure code "404" shows a confirm
 * popup saying the phone is not registered, with a register button handled by
 * LoginPhoneConfirmListener; the popup is stored on the activity and then shown. Any other failure
 * only toasts the server message.
 */
package com.zendetor.job.ui.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import app.login.callbacks.LoginPhoneConfirmListener;

public class LoginActivity$5 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<ExistPhoneBean> {
    public final LoginActivity activity;

    public LoginActivity$5(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        if (data.isId()) {
            activity.sendSMSCode();
        }
    }

    @Override
    public void onFailure(String errCode, String message) {
        // equals is called on errCode itself, so a null code would throw here instead of reaching
        // the toast branch.
        if (errCode.equals("404")) {
            // 手机号未注册，提示前往注册
            Context context = activity.getContext();
            String tipMessage = "您的手机号" + activity.mPhone + "尚未注册";
            LoginPhoneConfirmListener confirmListener = new LoginPhoneConfirmListener(this);
            // Outside touches do not close it; corners of 8dp converted to pixels.
            ConfirmPopupView popupView = new XPopup.Builder(context).dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(activity.getContext(), 8.0F))
                    .asConfirm("提示", tipMessage, "取消", "前往注册", confirmListener, null, false);
            activity.setConfirmPopupView(popupView);
            popupView.show();
        } else {
            ToastUtils.showShort(message);
        }
    }
}
