/*
 * Observer for ImmediateJobListActivity that receives Resource emissions and dispatches each one
 * through Resource.handler to callback code bound to the activity.
 */
package app.home.listeners.binder;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.adapter.ImmediateJobListCallback;

public final class ImmediateJobObserver implements Observer {
    /**
     * Kept so every callback created in onChanged targets the same activity.
     */
    public final ImmediateJobListActivity activity;

    public ImmediateJobObserver(ImmediateJobListActivity immediateJobListActivity) {
        this.activity = immediateJobListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Each emission is handed to a new ImmediateJobListCallback tied to this activity.
        resource.handler(new ImmediateJobListCallback(this.activity));
    }
}
