package autoreply.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

/**
 * Shows the phrase list of the older chat back end (getPhrase) on the auto-reply screen: the
 * company account's chat phrases or the job seeker's.
 */
public final class ChatPhraseListObserver implements Observer<IMChatPhraseBean> {
    public final AutoReplyPhraseActivity activity;

    public ChatPhraseListObserver(AutoReplyPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(IMChatPhraseBean bean) {
        activity.mPhraseBeans = activity.isCompanyAccount() ? bean.getCOMPANY_CHAT() : bean.getUSER_CHAT();
        activity.mBinderAdapter.setList(activity.mPhraseBeans);
    }
}
