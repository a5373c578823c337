/*
 * Observer for the real-name screen. Each emitted value is cast to Resource and handed, via its
 * handler, to a new RealNameResultCallback for the held activity.
 */
package app.realname.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameResultCallback;

/**
 * Passes each observed Resource to RealNameResultCallback bound to the activity held here.
 */
public final class RealNameResourceObserver8 implements Observer {
    public final RealNameAuthActivity activity;

    public RealNameResourceObserver8(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object integerResource) {
        // Any emission that is not a Resource throws ClassCastException here. A null throws at the
        // handler call.
        Resource resource = (Resource) integerResource;
        resource.handler(new RealNameResultCallback(activity));
    }
}
