package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeCompanyListCallback;

public final class HomeResource19Observer implements Observer {
    public final HomeFragment fragment;

    public HomeResource19Observer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Each emission is handed to a new HomeCompanyListCallback built on this fragment, so the fragment
        // must still be attached when data arrives.
        resource.handler(new HomeCompanyListCallback(this.fragment));
    }
}
