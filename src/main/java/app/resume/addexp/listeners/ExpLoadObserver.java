package app.resume.addexp.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeExpAddCallback;

import java.util.Objects;

/**
 * Hands each emitted Resource to the editor's ResumeExpAddCallback callback; the cast assumes
 * the observed value is always a Resource.
 */
public final class ExpLoadObserver implements Observer {
    public final ResumeAddExpActivity activity;

    public ExpLoadObserver(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeAddExpActivity resumeAddExpActivity = this.activity;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(resumeAddExpActivity);
        resource.handler(new ResumeExpAddCallback(resumeAddExpActivity));
    }
}
