/*
 * Click listener whose only state is the settings activity set in the constructor; any click calls
 * ChangeAccountInfoActivity.skipTo with that activity and the fixed arguments 4 and 1.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class AccountSettingChangeInfoClick implements View.OnClickListener {
  public final AccountSettingActivity activity;

  public AccountSettingChangeInfoClick(AccountSettingActivity a) {
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    ChangeAccountInfoActivity.skipTo(activity, 4, 1);
  }
}
