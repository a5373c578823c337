/*
 * Handles the phone-existence answer for ChildAccountLoginActivity, reading and writing that
 * activity's fields through this$0. Error code "404" builds a popup saying the phone is not
 * registered, and any other failure shows the message as a toast. An existing phone moves on to
 * the picture-code request, the smart captcha screen or the SMS itself, depending on
 * mCaptchaVisible and the captcha config.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import app.login.callbacks.ChildAccountTypeConfirmListener;

public class ExistPhoneCallback extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding>.OnCallback<ExistPhoneBean> {

    public final ChildAccountLoginActivity this$0;

    public ExistPhoneCallback(ChildAccountLoginActivity owner) {
        owner.super();
        this.this$0 = owner;
    }

    @Override
    public void onFailure(java.lang.String errorCode, java.lang.String message) {
        if (errorCode.equals("404")){
            Context context = this$0.getContext();

            //显示消息
            String content = "您的手机号" + this$0.mPhone + "尚未注册";

            ChildAccountTypeConfirmListener onConfirmListener = new ChildAccountTypeConfirmListener(this);

            // Outside taps cannot dismiss it, corners use 8dp converted to pixels, and the
            // register button triggers ChildAccountTypeConfirmListener; the popup is handed to the
            // activity before show().
            ConfirmPopupView view = new XPopup.Builder(context).dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(this$0.getContext(), 8.0f))
                    .asConfirm("提示", content, "取消", "前往注册", onConfirmListener, null, false);
            this$0.setConfirmPopupView(view);

            view.show();

        }else{
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {

        // Nothing happens when isId() is false.
        if (data.isId()){

            // Config 1 requires a picture code and calls getCaptcha. Config 2 opens
            // SmartCaptchaActivity, and the SMS is then requested by the activity's
            // SmartCaptchaEvent observer. Any other value sends nothing while the captcha is
            // visible.
            if (ChildAccountLoginActivity.mCaptchaVisible) {
                /**
                 * 1 图形验证
                 * 2 智能验证
                 */
                if (SystemConst.getConfig().getCaptcha()==1){

                    //现在的验证码为图形验证码
                    if (TextUtils.isEmpty(this$0.mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return ;
                    } else {
                        //图形验证码位数不对
                        if (this$0.mPicVerify.length() != this$0.mPicLen) {
                            // With mPicLen at 4, a three-character code shows "请输入4位图形验证码" and
                            // stops here.
                            ToastUtils.showShort("请输入" + this$0.mPicLen + "位图形验证码");
                            return ;
                        } else {
                            // The typed code and mPicCode go to getCaptcha; the SMS is not
                            // requested directly on this path.
                            this$0.mViewModel.getCaptcha(this$0.mPicVerify,this$0.mPicCode);
                        }
                    }
                }else  if (SystemConst.getConfig().getCaptcha()==2){
                    // 智能验证就是验证完 再获取短信验证码
                    SmartCaptchaActivity.show(this$0.getContext());
                }

            } else {

                // 如果没有图形验证码直接获取验证码接口就行了
                this$0.mViewModel.sendSmsCode(this$0.mPhone,"",this$0.mPicLen,this$0.mCodeType);
            }
        }
    }



}
