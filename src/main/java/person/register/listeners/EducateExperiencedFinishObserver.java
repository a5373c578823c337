/*
 * Finishes the EducateExperiencedActivity whenever the observed value changes, after writing one
 * verbose log line.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.utils.LogUtils;

/**
 * 响应观察者
 *
 */
public final class EducateExperiencedFinishObserver implements Observer {
    public final EducateExperiencedActivity activity;

    public EducateExperiencedFinishObserver(final EducateExperiencedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // The value is never read, so any emission, null included, ends the screen, and the log
        // only marks that this observer fired.
        LogUtils.v("------3333333---------");
        this.activity.finish();
    }
}
