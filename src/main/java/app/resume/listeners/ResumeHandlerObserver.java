/*
 * Routes each Resource emitted by the observed LiveData to a new MyResumeDownloadCallback, built
 * from the resume activity and the Handler that were both fixed at construction.
 */
package app.resume.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeDownloadCallback;

import java.util.Objects;

public final class ResumeHandlerObserver implements Observer {
    public final MyResumeActivity activity;
    public final Handler handler;

    public ResumeHandlerObserver(MyResumeActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        MyResumeActivity activity = this.activity;
        Handler handler = this.handler;
        // The cast assumes every emitted value is a Resource. A fresh callback is built for each
        // emission and passed to Resource.handler.
        Resource resource = (Resource) obj;
        Objects.requireNonNull(activity);
        resource.handler(new MyResumeDownloadCallback(activity, handler));
    }
}
