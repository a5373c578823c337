/*
 * Observes raw Resource emissions and passes each one to Resource.handler with a new
 * PositionsPageTopJobCallback bound to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageTopJobCallback;

public final class PositionsPageObserver11 implements Observer<Resource> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource platformTipBeanResource) {
        // The callback is created per change, and the resource itself is handed over unchanged.
        platformTipBeanResource.handler(new PositionsPageTopJobCallback(fragment));
    }

    public PositionsPageObserver11(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
