package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity$3;

/**
 * Hands each Resource it observes to RealNameAuthActivity$3, which handles it for this activity.
 */
public final class RealNameResourceObserver3 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver3(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeDoctorHandImgUri1Resource) {
        Resource resource = (Resource) changeDoctorHandImgUri1Resource;
        resource.handler(new RealNameAuthActivity$3(activity));
    }
}
