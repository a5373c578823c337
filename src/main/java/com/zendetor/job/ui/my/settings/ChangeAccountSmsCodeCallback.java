/*
 * Handles the reply to the SMS-code request on the change-account screen. It confirms with a toast
 * and disables the send button in the etSms row. Nothing in this class enables the button again,
 * and the reply text is not used.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class ChangeAccountSmsCodeCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<String> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountSmsCodeCallback(ChangeAccountInfoActivity activity) {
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
