package app.resume.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeScoreLoadCallback;

import java.util.Objects;

/**
 * Hands each emitted Resource to the activity's MyResumeScoreLoadCallback callback; the cast assumes the
 * observed value is always a Resource.
 */
public final class ResumeSaveObserver implements Observer {
    public final MyResumeActivity activity;

    public ResumeSaveObserver(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyResumeActivity activity = this.activity;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(activity);
        resource.handler(new MyResumeScoreLoadCallback(activity));
    }
}
