package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatExchangeWechatNumCallback;

/**
 * Bridges a LiveData stream to the activity. Each emission must be a Resource, else the cast
 * throws; every emission gets a fresh ChatExchangeWechatNumCallback handler.
 */
public final class ChatResourceObserver30 implements Observer {
    public final ChatJieDianActivity activity;

    public ChatResourceObserver30(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new ChatExchangeWechatNumCallback(activity));
    }
}
