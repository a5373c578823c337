/*
 * Observer that hands each emitted Resource a new AccountSettingLogoutCallback bound to the held
 * settings activity, calling handler directly, so a null value would throw a NullPointerException.
 */
package app.settings.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingLogoutCallback;

public final class AccountSettingObserver5 implements Observer<Resource> {
  public final AccountSettingActivity activity;

  public AccountSettingObserver5(AccountSettingActivity a) {
    this.activity = a;
  }

  @Override
  public void onChanged(Resource t) {
    t.handler(new AccountSettingLogoutCallback(activity));
  }
}
