/*
 * Passes each Resource emitted for the register page to a new RegisterExistPhoneCallback that is
 * built around the activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterExistPhoneCallback;

public final class RegisterResourceObserver2 implements Observer {
  public final RegisterActivity activity;
  
  public RegisterResourceObserver2(RegisterActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * The callback is made again on every emission, and a value of any other type fails the cast.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new RegisterExistPhoneCallback(activity));
  }
}
