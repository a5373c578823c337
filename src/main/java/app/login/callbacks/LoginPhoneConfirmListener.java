/*
 * When a dialog is confirmed, opens the account-type screen with the login activity's mPhone and
 * the argument 1, then finishes that login activity.
 */
package app.login.callbacks;

import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivity$5;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class LoginPhoneConfirmListener implements OnConfirmListener {
  public final LoginActivity$5 host;
  
  public LoginPhoneConfirmListener(LoginActivity$5 host) {
    this.host = host;
  }
  
  @Override
  public final void onConfirm() {
    LoginActivity activity = host.activity;
    ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, 1);
    // host.activity is read from the same field as above, so the activity that opened the next
    // screen is the one that gets finished.
    host.activity.finish();
  }
}
