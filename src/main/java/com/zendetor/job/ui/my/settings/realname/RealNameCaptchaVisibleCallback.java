/*
 * Decides whether the picture-code row appears on the real-name screen. It stores the reply in
 * mCaptchaVisible and, when the row is shown, requests the first picture.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import android.view.View;
import com.zendetor.job.base.SystemConst;

public class RealNameCaptchaVisibleCallback extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<Boolean> {

    public final RealNameAuthActivity this$0;

    public RealNameCaptchaVisibleCallback(RealNameAuthActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Whether the picture captcha is asked for before the SMS code; its row shows only in mode 1. */
    @Override
    public void onSuccess(Boolean data) {
        // A null reply counts as false, so unboxing cannot fail.
        this$0.mCaptchaVisible = data != null && data;
        // Both conditions must hold. For example, a true reply with config captcha 2 still hides
        // the row, and then no picture is fetched.
        boolean showPic = this$0.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1;
        ((View) this$0.binding.etPicCode.getParent()).setVisibility(showPic ? View.VISIBLE : View.GONE);
        if (showPic) {
            this$0.mViewModel.getPicVerify(this$0.mPicLen);
        }
    }
}
