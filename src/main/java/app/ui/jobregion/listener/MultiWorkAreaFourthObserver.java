/*
 * Observes a LiveData for the multi work area choose screen. Each emitted value is cast to
 * Resource and passed to a fresh MultiWorkAreaFourthCallback wrapping the activity. A value of
 * another type fails the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaFourthCallback;

public final class MultiWorkAreaFourthObserver implements Observer {

    public final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaFourthObserver(MultiWorkAreaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaFourthCallback(activity));
    }
}
