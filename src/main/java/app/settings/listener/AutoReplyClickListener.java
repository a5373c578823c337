/*
 * Click handler that opens the auto-reply phrase screen through AutoReplyPhraseActivity.skipTo,
 * starting from the account settings activity; the clicked view is never read.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

public final class AutoReplyClickListener implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public AutoReplyClickListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        AutoReplyPhraseActivity.skipTo(this.activity);
    }
}
