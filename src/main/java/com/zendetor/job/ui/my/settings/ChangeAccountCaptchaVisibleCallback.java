/*
 * Applies the server's answer on whether a captcha must come before the SMS code. It stores the
 * answer for requestSmsCode and shows the picture row only when a captcha is needed and the config
 * is in picture mode (1).
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.view.View;
import com.zendetor.job.base.SystemConst;

public class ChangeAccountCaptchaVisibleCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Boolean> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountCaptchaVisibleCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** Whether a captcha is asked for before the SMS code; the picture row shows only in mode 1. */
    @Override
    public void onSuccess(Boolean data) {
        // A null answer counts as true, so the captcha stays required unless the server answers
        // false.
        this$0.mCaptchaVisible = data == null || data;
        boolean showPic = this$0.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1;
        this$0.binding.etPic.csl.setVisibility(showPic ? View.VISIBLE : View.GONE);
    }
}
