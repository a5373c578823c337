/*
 * Click handler that launches the phrase editor with a Bundle whose BOOL_JIEDIAN flag is set to
 * true.
 */
package app.chat.jiedian.listener;

import android.os.Bundle;
import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

public final class PhraseEditClickListener implements View.OnClickListener {
    public final ChatJieDianActivity activity;

    public PhraseEditClickListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Bundle is built on each click, so nothing from an earlier launch carries over.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, true);
        // REQUEST_PHRASE_ADD is handed to skipTo together with the Bundle.
        ChatPhraseEditActivity.skipTo(activity, bundle, ChatJieDianActivity.REQUEST_PHRASE_ADD);
    }
}
