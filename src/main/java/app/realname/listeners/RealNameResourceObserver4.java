/*
 * Observer that forwards each emitted Resource to a newly created RealNameExistPhoneCallback for
 * the held real-name activity, leaving the outcome handling to that callback.
 */
package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameExistPhoneCallback;

/**
 * Hands each Resource it observes to RealNameExistPhoneCallback, which handles it for this activity.
 */
public final class RealNameResourceObserver4 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver4(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeDoctorHandImgUri2Resource) {
        Resource resource = (Resource) changeDoctorHandImgUri2Resource;
        // The callback is rebuilt on every change, so it holds no state from earlier emissions.
        resource.handler(new RealNameExistPhoneCallback(activity));
    }
}
