/*
 * Click listener that finishes the account settings activity it was built with, whatever view was
 * clicked, so that screen closes on the tap.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;

public final class AccountSettingCloseClick implements View.OnClickListener {
  public final AccountSettingActivity activity;

  public AccountSettingCloseClick(AccountSettingActivity a) {
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
