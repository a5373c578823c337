/*
 * Reacts to a successful verification request on PlatformVerificationActivity by showing a message
 * and asking the view model for the status again. The screen's status display is then refreshed
 * through its own status callback.
 */
package com.zendetor.job.ui.my.company.verification;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Answer to the verification request: the server's message is shown and the status reloaded.
 */
public class PlatformVerificationApplyCallback extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<Object> {
    public final PlatformVerificationActivity this$0;
    public final Resource val$resource;

    public PlatformVerificationApplyCallback(PlatformVerificationActivity activity, Resource resource) {
        activity.super();
        this.this$0 = activity;
        this.val$resource = resource;
    }

    @Override
    public void onSuccess(Object obj) {
        String msg = this.val$resource.message;
        // The message comes from the Resource captured at construction, not from onSuccess's
        // argument. An empty or null message falls back to a fixed text.
        this.this$0.toast(TextUtils.isEmpty(msg) ? "已提交核验申请" : msg);
        this.this$0.mViewModel.getPlatformVerification();
    }
}
