/*
 * Turns the JD quick-phrase response into ChatPhraseBean rows, so the phrase screen can show them
 * with the same adapter and binder it uses for ordinary phrases. On success it replaces both the
 * activity's mPhraseBeans and the adapter's contents.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/** JD quick-phrase list: shown as the screen's phrase rows. */
public class ChatJDPhraseListCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<List<ChatJDQuickPhraseBean>> {
    public final ChatPhraseActivity this$0;

    public ChatJDPhraseListCallback(ChatPhraseActivity outer) {
        outer.super();
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(List<ChatJDQuickPhraseBean> list) {
        // A null response leaves this list empty, which clears the screen's rows instead of
        // keeping old ones.
        List<IMChatPhraseBean.ChatPhraseBean> beans = new ArrayList<>();
        if (list != null) {
            for (ChatJDQuickPhraseBean jd : list) {
                IMChatPhraseBean.ChatPhraseBean bean = new IMChatPhraseBean.ChatPhraseBean();
                // Copies field by field; only id, content, owner and sort are set. The owner
                // copied here decides in ChatPhraseBinder whether the edit and delete buttons
                // show.
                bean.setId(jd.getId());
                bean.setContent(jd.getContent());
                bean.setOwner(jd.getOwner());
                bean.setSort(jd.getSort());
                beans.add(bean);
            }
        }
        // mPhraseBeans and the adapter are updated together so they stay in step. The adapter gets
        // its own List<Object> copy, because it takes items of any bound type.
        this$0.mPhraseBeans = beans;
        this$0.mBinderAdapter.setList(new ArrayList<Object>(beans));
    }
}
