/*
 * Observes a stream of Resource values for HomeFragment; each emission goes through
 * Resource.handler to a new HomeGuideListCallback bound to the same fragment, which reacts to the
 * outcome.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeGuideListCallback;

public final class HomeResource15Observer implements Observer {
    public final HomeFragment fragment;

    public HomeResource15Observer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new HomeGuideListCallback(this.fragment));
    }
}
