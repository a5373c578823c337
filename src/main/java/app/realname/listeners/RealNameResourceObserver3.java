/*
 * LiveData observer for the real-name screen. Each emitted value is treated as a Resource and
 * handled through a fresh RealNamePicVerifyCallback tied to the stored activity.
 */
package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNamePicVerifyCallback;

/**
 * Hands each Resource it observes to RealNamePicVerifyCallback, which handles it for this activity.
 */
public final class RealNameResourceObserver3 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver3(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeDoctorHandImgUri1Resource) {
        // Values of any other type throw ClassCastException here. A null value throws when handler
        // is called.
        Resource resource = (Resource) changeDoctorHandImgUri1Resource;
        resource.handler(new RealNamePicVerifyCallback(activity));
    }
}
