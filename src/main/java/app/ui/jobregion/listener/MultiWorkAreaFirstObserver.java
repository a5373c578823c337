/*
 * Observes a LiveData for the multi work area choose screen. For each emission, casts the value to
 * Resource and calls handler with a new MultiWorkAreaSubareaCallback bound to the activity.
 * Non-Resource values fail the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSubareaCallback;

public final class MultiWorkAreaFirstObserver implements Observer {

    public final MultiWorkAreaChooseActivity activity;

    public MultiWorkAreaFirstObserver(MultiWorkAreaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaSubareaCallback(activity));
    }
}
