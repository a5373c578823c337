/*
 * Continues the account screen's phone change once the server accepts the new phone; the SMS code
 * is requested only from here, so a refused phone stops the flow before any code is sent.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChangeAccountCheckNewPhoneCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountCheckNewPhoneCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The new phone is free to bind: ask for its code (a taken phone fails with the reason). */
    @Override
    public void onSuccess(Object data) {
        this$0.requestSmsCode();
    }
}
