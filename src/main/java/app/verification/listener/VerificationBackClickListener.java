/*
 * Click handler that closes the platform verification screen by calling finish on the activity
 * passed to its constructor; the view argument is not used.
 */
package app.verification.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;

public final class VerificationBackClickListener implements View.OnClickListener {
    public final PlatformVerificationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public VerificationBackClickListener(PlatformVerificationActivity platformVerificationActivity) {
        this.activity = platformVerificationActivity;
    }
}
