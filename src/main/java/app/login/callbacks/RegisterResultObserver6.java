/*
 * Feeds the company registration result to the register screen: each emitted Resource goes to a
 * new RegisterCompanyResultCallback bound to the activity, and Resource.handler chooses the
 * branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterCompanyResultCallback;

public final class RegisterResultObserver6 implements Observer {
    public final RegisterActivity activity;

    public RegisterResultObserver6(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast.
        Resource resource = (Resource) it;
        resource.handler(new RegisterCompanyResultCallback(activity));
    }
}
