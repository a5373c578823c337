/*
 * Closes the bind-WeChat page on any click by finishing the activity given at construction; which
 * view was clicked makes no difference.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginBindWechatActivity;

public final class BindWechatCloseClickListener implements View.OnClickListener {
  public final LoginBindWechatActivity activity;
  
  public BindWechatCloseClickListener(LoginBindWechatActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
