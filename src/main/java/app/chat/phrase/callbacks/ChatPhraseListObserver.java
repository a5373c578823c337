package app.chat.phrase.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseListCallback;

/** The ordinary phrase list arrives as a plain bean (no Resource): show it. */
public final class ChatPhraseListObserver implements Observer<IMChatPhraseBean> {
    public final ChatPhraseActivity activity;

    public ChatPhraseListObserver(ChatPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(IMChatPhraseBean bean) {
        new ChatPhraseListCallback(activity).onSuccess(bean);
    }
}
