/*
 * Observes a lifecycle value and hands it to Resource.handler, together with a new
 * InputBasicInfoResumeCallback bound to the stored activity, so each change reaches that callback.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoResumeCallback;

/**
 * 响应观察者
 *
 */
public final class InputBasicInfoObserver2 implements Observer {
    public final InputBasicInfoActivity activity;

    public InputBasicInfoObserver2(final InputBasicInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // A fresh callback is built for every change, and the value must be a Resource, since any
        // other type throws ClassCastException at the cast.
        final InputBasicInfoActivity inputBasicInfoActivity = this.activity;
        ((Resource) value).handler(new InputBasicInfoResumeCallback(inputBasicInfoActivity));
    }
}
