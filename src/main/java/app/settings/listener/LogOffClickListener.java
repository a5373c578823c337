/*
 * Click handler that opens the log-off screen through LogOffActivity.skipTo from the account
 * settings activity, passing the fixed value 4 unchanged.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

public final class LogOffClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public LogOffClickListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        LogOffActivity.skipTo(this.activity, 4);
    }
}
