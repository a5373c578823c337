/*
 * Opens KefuActivity from the login page on click through skipIntent. It behaves the same as
 * LoginSupportClickListener.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

public final class LoginKefuClickListener implements View.OnClickListener {
  public final LoginActivity activity;
  
  public LoginKefuClickListener(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    activity.skipIntent(KefuActivity.class);
  }
}
