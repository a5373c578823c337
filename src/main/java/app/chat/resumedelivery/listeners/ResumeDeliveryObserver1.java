package app.chat.resumedelivery.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListCallback;

/**
 * Adapts a LiveData Observer to the activity by passing each emitted Resource to a
 * ResumeDeliveryListCallback bound to this activity.
 */
public final class ResumeDeliveryObserver1 implements Observer {

    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryObserver1(ResumeDeliveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        ResumeDeliveryListActivity activity = this.activity;
        // The cast is unchecked, so this observer must only be registered on LiveData that emits
        // Resource, or a ClassCastException is thrown here.
        Resource resource = (Resource) t;
        resource.handler(new ResumeDeliveryListCallback(activity));
    }
}
