/*
 * Click handler that opens ChatPhraseActivity with a Bundle whose BOOL_JIEDIAN flag is true, using
 * ChatJieDianActivity.REQUEST_PHRASE_MANAGE as the request code.
 */
package app.chat.jiedian.listener;

import android.os.Bundle;
import android.view.View;

import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

public final class PhraseEditClickListener2 implements View.OnClickListener {
    public final ChatJieDianActivity activity;

    public PhraseEditClickListener2(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new Bundle is built on each click, so no extras from an earlier click are carried into
        // the launch.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, true);
        // 1002 is the request code for the phrase screen result
        ChatPhraseActivity.skipTo(this.activity, bundle, ChatJieDianActivity.REQUEST_PHRASE_MANAGE);
    }
}
