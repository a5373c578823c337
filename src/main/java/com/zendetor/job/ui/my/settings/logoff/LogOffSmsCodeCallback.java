/*
 * After the log-off SMS code is sent, confirms with a toast and disables the etSms row's send
 * button. Nothing in this class enables it again.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class LogOffSmsCodeCallback extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<String> {

    public final LogOffActivity this$0;

    public LogOffSmsCodeCallback(LogOffActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The code is on its way; the countdown (started by the view model) re-enables the button. */
    @Override
    public void onSuccess(String data) {
        ToastUtils.showShort("验证码已发送");
        this$0.binding.etSms.tvSend.setEnabled(false);
    }
}
