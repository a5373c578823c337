/*
 * Closes the welcome screen when the user refuses the privacy policy in its second prompt. It is
 * passed as the OnCancelListener, so the prompt calls onCancel.
 */
package com.zendetor.job.ui.welcome;

import com.zendetor.job.utils.OnCancelListener;

/**
 * The second privacy prompt's "确认" button: the user refuses the policy for good, so the app
 * closes instead of loading anything.
 */
public final class WelcomeRejectCallback implements OnCancelListener {
    public final WelcomeActivity activity;

    public WelcomeRejectCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
