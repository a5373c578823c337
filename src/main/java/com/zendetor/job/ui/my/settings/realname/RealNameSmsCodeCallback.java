/*
 * Confirms with a toast that the real-name SMS code was sent and disables tvSmsCodeSend.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class RealNameSmsCodeCallback extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<String> {

    public final RealNameAuthActivity this$0;

    public RealNameSmsCodeCallback(RealNameAuthActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The code is on its way; the countdown (started by the view model) re-enables the button. */
    @Override
    public void onSuccess(String data) {
        ToastUtils.showShort("验证码已发送");
        // This class never enables the button again, and only the reply's arrival is used, not its
        // text.
        this$0.binding.tvSmsCodeSend.setEnabled(false);
    }
}
