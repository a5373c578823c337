/*
 * On the real-name screen, turns an accepted picture code into the SMS request. The returned
 * captcha goes with mPhone, mPicLen and mCodeType to sendSmsCode. On failure the message is shown
 * and a new picture is requested.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.CaptchaBean;

public class RealNameCaptchaCallback extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<CaptchaBean> {

    public final RealNameAuthActivity this$0;

    public RealNameCaptchaCallback(RealNameAuthActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The picture code was accepted: send the SMS code with the captcha it was exchanged for. */
    @Override
    public void onSuccess(CaptchaBean data) {
        this$0.mViewModel.sendSmsCode(this$0.mPhone, data.getCaptcha(), this$0.mPicLen, this$0.mCodeType);
    }

    /** A wrong picture code: show the message and load a new picture. */
    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // The new picture is fetched through the view model directly, with the same mPicLen.
        this$0.mViewModel.getPicVerify(this$0.mPicLen);
    }
}
