/*
 * Observes a LiveData of raw Resource values and passes each emission to Resource.handler with a
 * new CompanyPositionsMyCompanyCallback bound to the fragment, so that callback decides what the
 * emission means for the screen.
 */
package app.ui.company.position.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.CompanyPositionsMyCompanyCallback;

public final class CompanyPositionsFirstObserver implements Observer<Resource> {

    public final CompanyPositionsFragment fragment;

    @Override
    public void onChanged(Resource listResource) {
        // A new callback is built for every emission; none is kept between calls.
        listResource.handler(new CompanyPositionsMyCompanyCallback(fragment));
    }

    public CompanyPositionsFirstObserver(CompanyPositionsFragment fragment) {
        this.fragment = fragment;
    }

}
