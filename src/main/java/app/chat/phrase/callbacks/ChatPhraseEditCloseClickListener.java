/*
 * Finishes the phrase editing activity when its close control is clicked. It behaves the same as
 * the edit back listener, and the view argument is ignored.
 */
package app.chat.phrase.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;

public final class ChatPhraseEditCloseClickListener implements View.OnClickListener {
    public final ChatPhraseEditActivity activity;

    public ChatPhraseEditCloseClickListener(ChatPhraseEditActivity chatPhraseEditActivity) {
        this.activity = chatPhraseEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
