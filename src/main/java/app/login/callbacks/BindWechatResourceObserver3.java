/*
 * Observes Resource values for the bind-WeChat page and passes each one to a new
 * BindWechatExistPhoneCallback bound to that activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.login.BindWechatExistPhoneCallback;

public final class BindWechatResourceObserver3 implements Observer {
  public final LoginBindWechatActivity activity;
  
  public BindWechatResourceObserver3(LoginBindWechatActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * Every emission gets a fresh callback, and a value that is not a Resource fails the cast with
   * ClassCastException.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new BindWechatExistPhoneCallback(activity));
  }
}
