/*
 * On click, starts the login page with an empty string and 0, then finishes the account-type page
 * so that it no longer stays open behind the login screen.
 */
package app.login.callbacks;

import android.view.View;

import com.zendetor.job.ui.login.ChooseAccountTypeActivity;
import com.zendetor.job.ui.login.LoginActivity;

public final class ChooseAccountTypeLoginClickListener implements View.OnClickListener {
  public final ChooseAccountTypeActivity activity;
  
  public ChooseAccountTypeLoginClickListener(ChooseAccountTypeActivity activitys) {
    this.activity = activitys;
  }
  
  @Override
  public final void onClick(View view) {
    LoginActivity.skipTo(activity,"",0);
    activity.finish();
  }
}
