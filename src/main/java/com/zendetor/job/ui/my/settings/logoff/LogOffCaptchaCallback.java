/*
 * Second step of the log-off code request. An accepted picture code yields a captcha, which is
 * sent with mCurrentPhone, mPicLen and mCodeType to ask for the SMS code. A refused code shows the
 * error and fetches a new picture.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.CaptchaBean;

public class LogOffCaptchaCallback extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<CaptchaBean> {

    public final LogOffActivity this$0;

    public LogOffCaptchaCallback(LogOffActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The picture code was accepted: send the SMS code with the captcha it was exchanged for. */
    @Override
    public void onSuccess(CaptchaBean data) {
        this$0.mViewModel.sendSmsCode(this$0.mCurrentPhone, data.getCaptcha(), this$0.mPicLen, this$0.mCodeType);
    }

    /** A wrong picture code: show the message and load a new picture. */
    @Override
    public void onFailure(String code, String msg) {
        // super shows the message before getPic replaces the used picture.
        super.onFailure(code, msg);
        this$0.getPic();
    }
}
