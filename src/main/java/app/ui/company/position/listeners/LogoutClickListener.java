/*
 * On click, clears the fragment's user info and then opens LoginActivity with the same arguments
 * as the login button.
 */
package app.ui.company.position.listeners;

import android.view.View;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.login.LoginActivity;

public final class LogoutClickListener implements View.OnClickListener {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onClick(View v) {
    // Clearing finishes before navigation begins, because the two calls run in this order.
    fragment.clearUserInfo();
    LoginActivity.skipTo(fragment.getActivity(), "", 1);
  }

  public LogoutClickListener(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
