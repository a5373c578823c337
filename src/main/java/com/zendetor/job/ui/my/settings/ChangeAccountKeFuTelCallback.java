/*
 * Shows the customer service phone on the change account screen's contact line, for users who can
 * no longer receive codes on their current phone; a null or empty reply leaves the line unchanged.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import android.text.TextUtils;

public class ChangeAccountKeFuTelCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<String> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountKeFuTelCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The customer service phone, for an account whose current phone is out of use. */
    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            this$0.binding.tvKefu.setText("手机号已停用？联系客服 " + data);
        }
    }
}
