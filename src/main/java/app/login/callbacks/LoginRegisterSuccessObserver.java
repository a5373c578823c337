/*
 * Finishes the login page each time the observed value changes. The value is ignored, so null or
 * any other emission has the same effect.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.login.LoginActivity;

public final class LoginRegisterSuccessObserver implements Observer {
  public final LoginActivity activity;
  
  public LoginRegisterSuccessObserver(LoginActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onChanged(Object obj) {
    activity.finish();
  }
}
