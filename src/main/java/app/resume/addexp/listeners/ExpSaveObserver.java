package app.resume.addexp.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeExpChangeCallback;

import java.util.Objects;

/**
 * Hands each emitted Resource to the editor's ResumeExpChangeCallback callback; the cast assumes
 * the observed value is always a Resource.
 */
public final class ExpSaveObserver implements Observer {
    public final ResumeAddExpActivity activity;

    public ExpSaveObserver(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeAddExpActivity resumeAddExpActivity = this.activity;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(resumeAddExpActivity);
        resource.handler(new ResumeExpChangeCallback(resumeAddExpActivity));
    }
}
