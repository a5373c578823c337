/*
 * Feeds a login result to LoginActivity: each emitted Resource is handed to a new LoginActivity$3
 * bound to the activity, and Resource.handler chooses the branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginActivity$3;

public final class LoginResultObserver3 implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast.
        Resource resource = (Resource) it;
        resource.handler(new LoginActivity$3(activity));
    }
}
