/*
 * Observes LiveData for SmartCaptchaActivity: each change is cast to Resource and handled by a
 * handler built around the activity.
 */
package app.captcha;

import androidx.lifecycle.Observer;

import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.Resource;

public final class SmartCaptchaObserver implements Observer {
    public final SmartCaptchaActivity activity;

    public SmartCaptchaObserver(SmartCaptchaActivity smartCaptchaActivity) {
        this.activity = smartCaptchaActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SmartCaptchaActivity smartCaptchaActivity = this.activity;
        Resource resource = (Resource) obj;
        // The handler class shares this class's simple name, so the fully qualified name is
        // required here.
        resource.handler(new com.zendetor.job.SmartCaptchaObserver(smartCaptchaActivity));
    }
}
