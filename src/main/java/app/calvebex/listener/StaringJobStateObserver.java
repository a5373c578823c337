/*
 * LiveData observer that takes each emitted value as a Resource and passes it to a fresh
 * CalveBexCancelCallback bound to the activity, so the result of the cancel request is handled
 * inside that callback.
 */
package app.calvebex.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.ui.my.person.calvebex.CalveBexCancelCallback;

public final class StaringJobStateObserver implements Observer {
    public final CalveBexActivity activity;

    public StaringJobStateObserver(CalveBexActivity calveBexActivity) {
        this.activity = calveBexActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new CalveBexCancelCallback(this.activity));
    }
}
