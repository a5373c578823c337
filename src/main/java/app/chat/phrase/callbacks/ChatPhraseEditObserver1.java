/*
 * Reacts to each value from an observed LiveData on the phrase editing screen. The value is cast
 * to Resource, and the resource's handler method gets a new ChatPhraseSaveBooleanCallback bound to
 * the activity, so the resource decides which callback outcome runs.
 */
package app.chat.phrase.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseSaveBooleanCallback;

import java.util.Objects;

public final class ChatPhraseEditObserver1 implements Observer {
    public final ChatPhraseEditActivity activity;

    public ChatPhraseEditObserver1(ChatPhraseEditActivity chatPhraseEditActivity) {
        this.activity = chatPhraseEditActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatPhraseEditActivity chatPhraseEditActivity = this.activity;
        Resource resource = (Resource) obj;
        // A null activity fails here with NullPointerException before any callback is built. The
        // cast above throws ClassCastException if the stream emits something that is not a
        // Resource.
        Objects.requireNonNull(chatPhraseEditActivity);
        resource.handler(new ChatPhraseSaveBooleanCallback(chatPhraseEditActivity));
    }
}
