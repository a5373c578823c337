/*
 * Observes Resource<String> emissions and passes each one through Resource.handler into a new
 * PositionsPageDeleteJobCallback bound to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageDeleteJobCallback;

public final class PositionsPageObserver5 implements Observer<Resource<String>> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<String> stringResource) {
        // A fresh callback is made on each change, and the observer itself holds no result state.
        stringResource.handler(new PositionsPageDeleteJobCallback(fragment));
    }

    public PositionsPageObserver5(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
