/*
 * Observes a stream of Resource values for HomeFragment and hands each emission through
 * Resource.handler to a new HomeUserInfoCallback bound to the fragment, which reacts to the
 * result.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeUserInfoCallback;

public final class HomeResource10Observer implements Observer {
    public final HomeFragment fragment;

    public HomeResource10Observer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new HomeUserInfoCallback(this.fragment));
    }
}
