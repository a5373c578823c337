package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity$4;

/**
 * Hands each Resource it observes to RealNameAuthActivity$4, which handles it for this activity.
 */
public final class RealNameResourceObserver4 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver4(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changeDoctorHandImgUri2Resource) {
        Resource resource = (Resource) changeDoctorHandImgUri2Resource;
        resource.handler(new RealNameAuthActivity$4(activity));
    }
}
