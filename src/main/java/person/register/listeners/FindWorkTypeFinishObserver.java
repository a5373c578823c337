/*
 * Finishes the FindWorkTypeActivity whenever the observed value changes, after writing one verbose
 * log line.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.utils.LogUtils;

/**
 * 响应观察者
 *
 */
public final class FindWorkTypeFinishObserver implements Observer {
    public final FindWorkTypeActivity activity;

    public FindWorkTypeFinishObserver(final FindWorkTypeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // The value is never read, so any emission ends the screen, and the log only marks that
        // this observer fired.
        LogUtils.v("------22222222---------");
        this.activity.finish();
    }
}
