/*
 * Handles each Resource emitted by an observed LiveData for the company authentication activity by
 * passing the resource a new AuthenticationMyCompanyCallback bound to that activity.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.ui.company.guide_register.AuthenticationMyCompanyCallback;

public final class AuthenticationResourceObserver1 implements Observer {
    public final CompanyAuthenticationActivity activity;

    public AuthenticationResourceObserver1(CompanyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emitted values must be Resource instances; any other type throws ClassCastException at
        // this cast.
        Resource resource = (Resource) obj;
        resource.handler(new AuthenticationMyCompanyCallback(activity));
    }
}
