package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatAuthenticationPayCallback;

/**
 * Observer that hands each emitted Resource to a new ChatAuthenticationPayCallback bound to this
 * activity; the cast assumes only Resource values arrive.
 */
public final class ChatJieDianResourceObserver17 implements Observer {
    public final ChatJieDianActivity activity;

    public ChatJieDianResourceObserver17(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChatAuthenticationPayCallback(this.activity));
    }
}
