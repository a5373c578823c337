/*
 * Click handler that opens the platform verification screen through
 * PlatformVerificationActivity.skipTo, starting from the account settings activity; the view is
 * never read.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

public final class PlatformVerificationClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public PlatformVerificationClickListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        PlatformVerificationActivity.skipTo(this.activity);
    }
}
