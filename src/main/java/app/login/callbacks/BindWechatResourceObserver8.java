/*
 * Sends each observed Resource for the bind-WeChat page to a fresh BindWechatBindCallback that
 * wraps the activity.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.login.BindWechatBindCallback;

public final class BindWechatResourceObserver8 implements Observer {
  public final LoginBindWechatActivity activity;
  
  public BindWechatResourceObserver8(LoginBindWechatActivity activitys) {
    this.activity = activitys;
  }
  
  /**
   * The cast requires a Resource, so a value of any other type throws ClassCastException before
   * handler runs.
   */
  @Override
  public final void onChanged(Object obj) {
    ((Resource) obj).handler(new BindWechatBindCallback(activity));
  }
}
