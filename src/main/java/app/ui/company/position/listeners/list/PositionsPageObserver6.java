/*
 * Observes Resource<String> emissions and hands each one to Resource.handler with a new
 * PositionsPageAuthCenterCallback wrapping the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageAuthCenterCallback;

public final class PositionsPageObserver6 implements Observer<Resource<String>> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<String> stringResource) {
        // A new callback is made per emission, so each result is handled by a callback built for
        // it.
        stringResource.handler(new PositionsPageAuthCenterCallback(fragment));
    }

    public PositionsPageObserver6(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
