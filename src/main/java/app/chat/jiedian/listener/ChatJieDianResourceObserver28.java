package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatWeChatNumCallback;

/**
 * Observer that hands each emitted Resource to a new ChatWeChatNumCallback bound to this
 * activity; the cast on line 19 assumes only Resource values arrive.
 */
public final class ChatJieDianResourceObserver28 implements Observer {
    public final ChatJieDianActivity activity;

    public ChatJieDianResourceObserver28(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChatWeChatNumCallback(this.activity));
    }
}
