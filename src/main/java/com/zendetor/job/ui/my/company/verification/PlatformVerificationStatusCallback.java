/*
 * Passes the status map received for PlatformVerificationActivity, unchanged, to its showStatus
 * method, which does all the display work.
 */
package com.zendetor.job.ui.my.company.verification;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Map;

/**
 * The company's platform verification status: shown on the screen.
 */
public class PlatformVerificationStatusCallback extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<Map<String, Object>> {
    public final PlatformVerificationActivity this$0;

    public PlatformVerificationStatusCallback(PlatformVerificationActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // No key is read here, so a change in the map's layout only affects showStatus.
        this.this$0.showStatus(data);
    }
}
