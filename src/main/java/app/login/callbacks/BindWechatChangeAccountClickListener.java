/*
 * Opens ChangeAccountInfoActivity from the bind-WeChat page on click, passing the held activity
 * and the fixed arguments 6 and 2; the clicked view is not used.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class BindWechatChangeAccountClickListener implements View.OnClickListener {
  public final LoginBindWechatActivity activity;
  
  public BindWechatChangeAccountClickListener(LoginBindWechatActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    // Nothing here finishes the bind page, so it stays open under the screen it opens.
    LoginBindWechatActivity loginBindWechatActivity = activity;
    ChangeAccountInfoActivity.skipTo(loginBindWechatActivity,6,2);
  }
}
