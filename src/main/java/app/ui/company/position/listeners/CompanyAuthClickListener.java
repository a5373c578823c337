/*
 * On click, shows a loading message and asks the fragment's view model for the company
 * authentication center, passing "createInfo".
 */
package app.ui.company.position.listeners;

import android.view.View;

import com.zendetor.job.ui.company.position.CompanyPositionsFragment;

public final class CompanyAuthClickListener implements View.OnClickListener {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onClick(View v) {
    fragment.showLoading("请稍后...");
    // Loading is shown first, so it is already visible when the request starts.
    fragment.mViewModel.companyAuthenticationCenter("createInfo");
  }

  public CompanyAuthClickListener(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
