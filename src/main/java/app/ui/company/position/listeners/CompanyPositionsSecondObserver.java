/*
 * Observes raw Resource emissions and routes each one through Resource.handler into a new
 * CompanyPositionsAuthCenterCallback built around the fragment.
 */
package app.ui.company.position.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.CompanyPositionsAuthCenterCallback;

public final class CompanyPositionsSecondObserver implements Observer<Resource> {

  public final CompanyPositionsFragment fragment;

  @Override
  public void onChanged(Resource resource) {
    // The callback is created per emission, so it does not keep its own state from one change to
    // the next.
    resource.handler(new CompanyPositionsAuthCenterCallback(fragment));
  }

  public CompanyPositionsSecondObserver(CompanyPositionsFragment fragment) {
    this.fragment = fragment;
  }
}
