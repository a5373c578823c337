/*
 * Opens KefuActivity from the login page on click through the activity's skipIntent helper. The
 * clicked view is ignored.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

public final class LoginSupportClickListener implements View.OnClickListener {
  public final LoginActivity activity;
  
  public LoginSupportClickListener(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    activity.skipIntent(KefuActivity.class);
  }
}
