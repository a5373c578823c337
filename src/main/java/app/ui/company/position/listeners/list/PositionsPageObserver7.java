/*
 * Observes raw Resource emissions and passes each one through Resource.handler into a new
 * PositionsPageMyCompanyCallback bound to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageMyCompanyCallback;

public final class PositionsPageObserver7 implements Observer<Resource> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource companyVipBeanResource) {
        // The callback is created per change, and the raw resource is forwarded without any type
        // check.
        companyVipBeanResource.handler(new PositionsPageMyCompanyCallback(fragment));
    }

    public PositionsPageObserver7(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
