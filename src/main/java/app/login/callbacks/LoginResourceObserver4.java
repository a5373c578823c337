/*
 * Hands each Resource emitted for the login page to a new LoginPicVerifyCallback that keeps a
 * reference to the activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginPicVerifyCallback;

public final class LoginResourceObserver4 implements Observer {
  public final LoginActivity activity;
  
  public LoginResourceObserver4(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * The callback is not reused between emissions, and a value of any other type fails the cast.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new LoginPicVerifyCallback(activity));
  }
}
