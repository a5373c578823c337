/*
 * Observes a LiveData for the multi-choose screen. Each emitted value is cast to Resource and
 * routed to a new MultiWorkAreaSaveCallback bound to the activity. A value of another type fails
 * the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSaveCallback;

public final class MultiChooseSixthObserver implements Observer{

    public final MultiChooseActivity activity;

    public MultiChooseSixthObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaSaveCallback(activity));
    }
}
