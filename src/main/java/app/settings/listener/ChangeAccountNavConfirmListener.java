/*
 * Dialog confirm handler that, only once the user confirms, opens ChangeAccountInfoActivity from
 * the account settings activity, passing the fixed arguments 2 and 1 to skipTo.
 */
package app.settings.listener;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class ChangeAccountNavConfirmListener implements OnDialogListener {
    public final AccountSettingActivity activity;

    public ChangeAccountNavConfirmListener(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onConfirm() {
        ChangeAccountInfoActivity.skipTo(this.activity, 2, 1);
    }
}
