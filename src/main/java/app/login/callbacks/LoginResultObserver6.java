/*
 * Feeds the captcha result to LoginActivity: each emitted Resource is handed to a new
 * LoginCaptchaCallback bound to the activity, and Resource.handler chooses the branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.LoginCaptchaCallback;

public final class LoginResultObserver6 implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver6(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast.
        Resource resource = (Resource) it;
        resource.handler(new LoginCaptchaCallback(activity));
    }
}
