/*
 * Click listener on the account settings screen that calls VelvaNorSettingActivity.skipTo with the
 * held activity and the fixed value 2 on every click, whichever view fired.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

public final class VelvaNorSettingClick implements View.OnClickListener {
  public final AccountSettingActivity activity;

  public VelvaNorSettingClick(AccountSettingActivity a) {
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    VelvaNorSettingActivity.skipTo(activity, 2);
  }
}
