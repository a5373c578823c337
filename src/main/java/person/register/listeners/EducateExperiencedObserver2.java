/*
 * Observes a lifecycle value and hands it to Resource.handler, together with a new
 * EducateExperienceChangeCallback bound to the stored activity, so each change reaches that
 * callback.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.EducateExperienceChangeCallback;

/**
 * 响应观察者
 *
 */
public final class EducateExperiencedObserver2 implements Observer {
    public final EducateExperiencedActivity activity;

    public EducateExperiencedObserver2(final EducateExperiencedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // A fresh callback is built for every change, and the value must be a Resource, since any
        // other type throws ClassCastException at the cast.
        final EducateExperiencedActivity educateExperiencedActivity = this.activity;
        ((Resource) value).handler(new EducateExperienceChangeCallback(educateExperiencedActivity));
    }
}
