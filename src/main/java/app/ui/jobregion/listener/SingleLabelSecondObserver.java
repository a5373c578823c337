/*
 * Observes a LiveData for the single-label screen. Each emitted value is cast to Resource, and its
 * handler is called with a new SingleLabelSubareaCallback wrapping the activity. Values of other
 * types fail the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.ui.person.select.SingleLabelSubareaCallback;

public final class SingleLabelSecondObserver implements Observer {

    public final SingleLabelActivity activity;

    public SingleLabelSecondObserver(SingleLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new SingleLabelSubareaCallback(activity));
    }
}
