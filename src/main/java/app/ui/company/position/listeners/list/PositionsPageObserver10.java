/*
 * Observes Resource<Object> emissions and passes each one through Resource.handler into a new
 * PositionsPageAutoRefreshCallback built around the page fragment.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageAutoRefreshCallback;

public final class PositionsPageObserver10 implements Observer<Resource<Object>> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource<Object> objectResource) {
        // Because the payload type is Object, handling depends only on the callback, not on the
        // element type.
        objectResource.handler(new PositionsPageAutoRefreshCallback(fragment));
    }

    public PositionsPageObserver10(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
