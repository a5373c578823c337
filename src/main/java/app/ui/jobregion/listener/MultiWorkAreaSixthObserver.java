/*
 * Observes a LiveData for the multi work area choose screen. Each emitted value is cast to
 * Resource and handled by a new MultiWorkAreaSaveCallback built around the activity. Values of
 * other types fail the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSaveCallback;

public final class MultiWorkAreaSixthObserver implements Observer {

    public final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaSixthObserver(MultiWorkAreaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaSaveCallback(activity));
    }
}
