/*
 * Passes each login-page Resource to a new LoginActivity$5 built with the activity.
 * LoginPhoneConfirmListener takes an object of this same type as its host.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivity$5;

public final class LoginResourceObserver5 implements Observer {
  public final LoginActivity activity;
  
  public LoginResourceObserver5(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * A new host is made on every emission, and a value that is not a Resource fails the cast.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new LoginActivity$5(activity));
  }
}
