/*
 * Forwards every Resource observed for the login page to a fresh LoginActivity$8 callback that is
 * built with the activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivity$8;

public final class LoginResourceObserver8 implements Observer {
  public final LoginActivity activity;
  
  public LoginResourceObserver8(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * Each change creates its own callback, and a value that is not a Resource throws
   * ClassCastException.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new LoginActivity$8(activity));
  }
}
