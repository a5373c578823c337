/*
 * Feeds each emitted Resource to a fresh ChatJieDianActivity$16 built on the stored activity. No
 * state carries between emissions, since each one gets its own handler object.
 */
package app.chat.jiedian.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$16;

public final class ChatResourceObserver16 implements Observer {
    public final ChatJieDianActivity activity;

    public ChatResourceObserver16(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new ChatJieDianActivity$16(activity));
    }
}
