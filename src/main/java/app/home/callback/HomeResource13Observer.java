package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeMyCompanyCallback;

public final class HomeResource13Observer implements Observer {
    public final HomeFragment fragment;

    public HomeResource13Observer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Each emission is handed to a new HomeMyCompanyCallback built on this fragment, so the fragment
        // must still be attached when data arrives.
        resource.handler(new HomeMyCompanyCallback(this.fragment));
    }
}
