/*
 * Observes a LiveData for the multi-choose screen. Each emitted value is cast to Resource, and its
 * handler is called with a new MultiWorkAreaFourthCallback wrapping the activity. Values of other
 * types fail the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaFourthCallback;

public final class MultiChooseFourthObserver implements Observer{

    public final MultiChooseActivity activity;

    public MultiChooseFourthObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaFourthCallback(activity));
    }
}
