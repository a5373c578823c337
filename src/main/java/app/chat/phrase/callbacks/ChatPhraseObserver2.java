/*
 * Handles each Resource the phrase screen observes by giving its handler method a new
 * ChatPhraseDeleteBooleanCallback tied to the activity. One callback object is created per
 * emission, and the resource chooses which of its outcomes is delivered.
 */
package app.chat.phrase.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseDeleteBooleanCallback;

import java.util.Objects;

public final class ChatPhraseObserver2 implements Observer {
    public final ChatPhraseActivity activity;

    public ChatPhraseObserver2(ChatPhraseActivity chatPhraseActivity) {
        this.activity = chatPhraseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatPhraseActivity chatPhraseActivity = this.activity;
        Resource resource = (Resource) obj;
        // Guards against a null activity with NullPointerException before the callback captures
        // it. The unchecked cast above requires the stream to emit only Resource values.
        Objects.requireNonNull(chatPhraseActivity);
        resource.handler(new ChatPhraseDeleteBooleanCallback(chatPhraseActivity));
    }
}
