/*
 * Passes each Resource emitted by the observed LiveData to a fresh AccountSettingKeFuTelCallback
 * bound to the account settings activity, so that callback decides how the screen reacts to the
 * result.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingKeFuTelCallback;

public final class AccountSettingObserver4 implements Observer {
    public final AccountSettingActivity activity;

    public AccountSettingObserver4(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new AccountSettingKeFuTelCallback(this.activity));
    }
}
