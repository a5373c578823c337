/*
 * LiveData observer that takes each emitted value as a Resource and passes it to a fresh
 * CalveBexListCallback bound to the activity, so all handling of the list result sits in that
 * callback.
 */
package app.calvebex.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.ui.my.person.calvebex.CalveBexListCallback;

public final class StaringJobListObserver implements Observer {
    public final CalveBexActivity activity;

    public StaringJobListObserver(CalveBexActivity calveBexActivity) {
        this.activity = calveBexActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new CalveBexListCallback(this.activity));
    }
}
