/*
 * Observes a lifecycle value and hands it to Resource.handler, together with a new
 * FindWorkTypeCallback bound to the stored activity, so each change reaches that callback.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeCallback;

/**
 * 响应观察者
 *
 */
public final class FindWorkTypeObserver1 implements Observer {
    public final FindWorkTypeActivity activity;

    public FindWorkTypeObserver1(final FindWorkTypeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // A fresh callback is built for every change, and the value must be a Resource, since any
        // other type throws ClassCastException at the cast.
        final FindWorkTypeActivity findWorkTypeActivity = this.activity;
        ((Resource) value).handler(new FindWorkTypeCallback(findWorkTypeActivity));
    }
}
