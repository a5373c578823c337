/*
 * For each value an observed LiveData emits on the multi-choose screen, casts it to Resource and
 * calls handler with a fresh MultiWorkAreaSubareaCallback holding the activity. Non-Resource
 * values fail the cast.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSubareaCallback;

public final class MultiChooseSecondObserver implements Observer {

    public final MultiChooseActivity activity;

    public MultiChooseSecondObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ((Resource) it).handler(new MultiWorkAreaSubareaCallback(activity));
    }
}
