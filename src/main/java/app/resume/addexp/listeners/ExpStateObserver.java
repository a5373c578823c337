package app.resume.addexp.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeExpDeleteCallback;

import java.util.Objects;

/**
 * Hands each emitted Resource to the editor's ResumeExpDeleteCallback callback; the cast assumes
 * the observed value is always a Resource.
 */
public final class ExpStateObserver implements Observer {
    public final ResumeAddExpActivity activity;

    public ExpStateObserver(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeAddExpActivity resumeAddExpActivity = this.activity;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(resumeAddExpActivity);
        resource.handler(new ResumeExpDeleteCallback(resumeAddExpActivity));
    }
}
