/*
 * Observer that forwards every Resource it receives to a new ChatJieDianActivity$3 handler created
 * around the held activity.
 */
package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$3;

public final class ChatJieDianResourceObserver3 implements Observer {
    public final ChatJieDianActivity activity;

    public ChatJieDianResourceObserver3(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if anything other than a Resource is emitted.
        Resource resource = (Resource) obj;
        resource.handler(new ChatJieDianActivity$3(this.activity));
    }
}
