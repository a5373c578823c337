/*
 * Observes Resource<String> emissions and routes each one through Resource.handler into a new
 * PositionsPageStopJobCallback bound to the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageStopJobCallback;

public final class PositionsPageObserver3 implements Observer<Resource<String>> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<String> stringResource) {
        // A new callback is made for every emission, and the string resource is passed through
        // unchanged.
        stringResource.handler(new PositionsPageStopJobCallback(fragment));
    }

    public PositionsPageObserver3(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
