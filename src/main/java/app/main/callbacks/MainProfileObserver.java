/*
 * A LiveData observer tied to one MainActivity: each value is cast to Resource, and a new
 * MainConfigCallback for that activity is passed to Resource.handler.
 */
package app.main.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainConfigCallback;

public final class MainProfileObserver implements Observer {
    public final MainActivity activity;

    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        resource.handler(new MainConfigCallback(activity));
    }

    public MainProfileObserver(MainActivity activity) {
        this.activity = activity;
    }
}
