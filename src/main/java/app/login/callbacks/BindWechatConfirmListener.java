/*
 * When a dialog is confirmed, gets the bind-WeChat activity from the host callback and opens the
 * account-type screen with that activity's mPhone and the argument 0.
 */
package app.login.callbacks;

import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.zendetor.job.ui.login.LoginBindWechatActivity;
import com.zendetor.job.ui.login.BindWechatExistPhoneCallback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class BindWechatConfirmListener implements OnConfirmListener {
  public final BindWechatExistPhoneCallback host;
  
  public BindWechatConfirmListener(BindWechatExistPhoneCallback host) {
    this.host = host;
  }
  
  @Override
  public final void onConfirm() {
    LoginBindWechatActivity activity = host.this$0;
    // Unlike LoginPhoneConfirmListener, this listener leaves the current activity running after
    // opening the next screen.
    ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, 0);
  }
}
