/*
 * On click, opens LoginActivity through skipTo with an empty string and 1, and leaves the stored
 * user info untouched.
 */
package app.ui.company.position.listeners;

import android.view.View;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onClick(View v) {
    // These are the same arguments the logout button passes.
    LoginActivity.skipTo(fragment.getActivity(), "", 1);
  }

  public LoginClickListener(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
