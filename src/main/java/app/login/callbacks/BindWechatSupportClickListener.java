/*
 * Opens KefuActivity from the bind-WeChat page when the view is clicked, through the activity's
 * own skipIntent helper, and leaves the page open.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

public final class BindWechatSupportClickListener implements View.OnClickListener {
  public final LoginBindWechatActivity activity;
  
  public BindWechatSupportClickListener(LoginBindWechatActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    activity.skipIntent(KefuActivity.class);
  }
}
