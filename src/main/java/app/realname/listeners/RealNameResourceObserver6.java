/*
 * Observer on the real-name screen that casts each emitted value to Resource and lets its handler
 * drive a new RealNameCaptchaCallback bound to the stored activity.
 */
package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameCaptchaCallback;

/**
 * Hands each Resource it observes to RealNameCaptchaCallback, which handles it for this activity.
 */
public final class RealNameResourceObserver6 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver6(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeDoctorBeanResource) {
        // The cast needs every emission to be a Resource. Other types throw ClassCastException,
        // and a null throws at the handler call.
        Resource resource = (Resource) changeDoctorBeanResource;
        resource.handler(new RealNameCaptchaCallback(activity));
    }
}
