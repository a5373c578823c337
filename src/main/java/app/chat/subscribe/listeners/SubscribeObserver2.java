package app.chat.subscribe.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeListCallback;

/**
 * Adapts a LiveData Observer to the activity by passing each emitted Resource to a
 * SubscribeListCallback bound to this activity.
 */
public final class SubscribeObserver2 implements Observer {

    public final SubscribeActivity activity;

    public SubscribeObserver2(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        SubscribeActivity activity = this.activity;
        // The cast is unchecked, so this observer must only be registered on LiveData that emits
        // Resource.
        Resource resource = (Resource) t;
        resource.handler(new SubscribeListCallback(activity));
    }
}
