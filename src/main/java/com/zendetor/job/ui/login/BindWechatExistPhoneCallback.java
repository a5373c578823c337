/*
 * Handles the phone-existence check for LoginBindWechatActivity. A "404" failure builds an XPopup
 * confirm dialog with a register button, hands it to the activity through setConfirmPopupView and
 * shows it; any other failure only toasts the message. On success, and only when isId() is true,
 * the typed picture code is checked against mPicLen before the ViewModel is asked for a captcha.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import app.login.callbacks.BindWechatConfirmListener;

public class BindWechatExistPhoneCallback extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<ExistPhoneBean> {
    public final LoginBindWechatActivity this$0;

    public BindWechatExistPhoneCallback(LoginBindWechatActivity loginActivity) {
        loginActivity.super();
        this.this$0 = loginActivity;
    }

    @Override
    public void onFailure(String code, String errorMessge) {
        if (code.equals("404")) {
            // 手机号未注册时弹窗提示前往注册
            Context context = this$0.getContext();
            String content = "您的手机号" + this$0.mPhone + "尚未注册";
            BindWechatConfirmListener confirmListener = new BindWechatConfirmListener(this);
            // dismissOnTouchOutside(false) keeps the prompt open until a button is pressed; the
            // corner radius is 8dp converted to pixels for the screen density.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(context).dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(this$0.getContext(), 8.0F))
                    .asConfirm("提示", content, "取消", "前往注册", confirmListener, null, false);
            this$0.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        } else
            ToastUtils.showShort(errorMessge);
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        if (data.isId()) {
            // Empty input and wrong length each only toast; e.g. with mPicLen 4, "ab" is rejected
            // and "ab12" reaches getCaptcha with mPicCode.
            if (TextUtils.isEmpty(this$0.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
            } else if (this$0.mPicVerify.length() != this$0.mPicLen) {
                ToastUtils.showShort(new StringBuilder().append("请输入").append(this$0.mPicLen).append("位图形验证码").toString());
            } else
                this$0.mViewModel.getCaptcha(this$0.mPicVerify, this$0.mPicCode);
        }
    }
}
