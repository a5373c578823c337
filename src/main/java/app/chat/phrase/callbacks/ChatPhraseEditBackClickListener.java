/*
 * Ends the phrase editing screen on a back click by finishing the activity held in its field. The
 * clicked view is never read, so the listener can be attached to any view.
 */
package app.chat.phrase.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;

public final class ChatPhraseEditBackClickListener implements View.OnClickListener {
    public final ChatPhraseEditActivity activity;

    public ChatPhraseEditBackClickListener(ChatPhraseEditActivity chatPhraseEditActivity) {
        this.activity = chatPhraseEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
