/*
 * Closes the phrase screen when the bound view is clicked by calling finish on the activity
 * captured at construction. The listener holds no other state.
 */
package app.chat.phrase.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;

public final class ChatPhraseBackClickListener implements View.OnClickListener {
    public final ChatPhraseActivity activity;

    public ChatPhraseBackClickListener(ChatPhraseActivity chatPhraseActivity) {
        this.activity = chatPhraseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
