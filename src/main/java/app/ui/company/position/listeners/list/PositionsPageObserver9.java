/*
 * Observes raw Resource emissions and hands each one to Resource.handler with a new
 * PositionsPageJobDetailCallback bound to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageJobDetailCallback;

public final class PositionsPageObserver9 implements Observer<Resource> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource resource) {
        // A fresh callback is made per change, and the observer keeps no state between emissions.
        resource.handler(new PositionsPageJobDetailCallback(fragment));
    }

    public PositionsPageObserver9(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
