/*
 * Handles the ordinary phrase response. It picks the user list or the company list according to
 * the account type, then replaces the activity's mPhraseBeans and the adapter contents with it.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/** Ordinary phrase list: the account's own set (company or job seeker) becomes the rows. */
public class ChatPhraseListCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<IMChatPhraseBean> {
    public final ChatPhraseActivity this$0;

    public ChatPhraseListCallback(ChatPhraseActivity outer) {
        outer.super();
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(IMChatPhraseBean bean) {
        // Example: for a person account the USER_CHAT list is used, otherwise COMPANY_CHAT. A null
        // response or a null chosen list both end as an empty list.
        List<IMChatPhraseBean.ChatPhraseBean> list = bean == null ? null
                : (this$0.isPersonAccount() ? bean.getUSER_CHAT() : bean.getCOMPANY_CHAT());
        // Copied into a new list so that later changes to mPhraseBeans do not change the response
        // bean's list.
        this$0.mPhraseBeans = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // The adapter gets its own List<Object> copy of the same beans.
        this$0.mBinderAdapter.setList(new ArrayList<Object>(this$0.mPhraseBeans));
    }
}
