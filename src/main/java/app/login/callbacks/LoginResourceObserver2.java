/*
 * Routes every Resource observed for the login page to a new LoginCaptchaVisibleCallback built
 * around the activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginCaptchaVisibleCallback;

public final class LoginResourceObserver2 implements Observer {
  public final LoginActivity activity;
  
  public LoginResourceObserver2(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * A fresh callback is made on each change, and a value that is not a Resource throws
   * ClassCastException here.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new LoginCaptchaVisibleCallback(activity));
  }
}
