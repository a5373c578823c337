/*
 * Observes a Resource stream for the phrase editing screen. On every emission it wraps the
 * activity in a fresh ChatPhraseSaveCallback and passes it to the resource's handler method, which
 * decides how the callback is invoked.
 */
package app.chat.phrase.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseSaveCallback;

import java.util.Objects;

public final class ChatPhraseEditObserver2 implements Observer {
    public final ChatPhraseEditActivity activity;

    public ChatPhraseEditObserver2(ChatPhraseEditActivity chatPhraseEditActivity) {
        this.activity = chatPhraseEditActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatPhraseEditActivity chatPhraseEditActivity = this.activity;
        Resource resource = (Resource) obj;
        // Checks the captured activity before building the callback, so a null field surfaces as
        // NullPointerException here rather than later inside the callback.
        Objects.requireNonNull(chatPhraseEditActivity);
        resource.handler(new ChatPhraseSaveCallback(chatPhraseEditActivity));
    }
}
