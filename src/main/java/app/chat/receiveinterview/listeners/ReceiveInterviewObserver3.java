package app.chat.receiveinterview.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewImUserIdCallback;

/**
 * Adapts a LiveData Observer to the activity by passing each emitted Resource to a
 * ReceiveInterviewImUserIdCallback bound to this activity.
 */
public final class ReceiveInterviewObserver3 implements Observer {

    public final ReceiveInterviewActivity activity;

    public ReceiveInterviewObserver3(ReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        ReceiveInterviewActivity activity = this.activity;
        // The cast is unchecked, so this observer must only be registered on LiveData that emits
        // Resource, or a ClassCastException is thrown here.
        Resource resource = (Resource) t;
        resource.handler(new ReceiveInterviewImUserIdCallback(activity));
    }
}
