/*
 * Opens KefuActivity from the register page on click through the activity's skipIntent helper, and
 * leaves the register page running.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

public final class RegisterSupportClickListener implements View.OnClickListener {
  public final RegisterActivity activity;
  
  public RegisterSupportClickListener(RegisterActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    activity.skipIntent(KefuActivity.class);
  }
}
