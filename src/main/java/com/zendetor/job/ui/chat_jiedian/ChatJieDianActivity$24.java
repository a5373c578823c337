/*
 * Converts the quick-phrase list from the server into ChatPhraseBean entries by copying id,
 * content, owner and sort. The new list goes into the shared phrase bean taken from SystemConst. A
 * company account replaces the company list and any other account replaces the user list, so the
 * list for the other account type keeps its cached value. The updated bean is handed to the
 * activity for display and then written back to SystemConst.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Puts the quick phrases into the cached phrase bean (its greetings stay) and shows them.
 */
public class ChatJieDianActivity$24 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<List<ChatJDQuickPhraseBean>> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$24(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ChatJDQuickPhraseBean> data) {
        LogUtils.d(new StringBuilder("----获取常用语------data : ").append(data.size()).toString());
        // isCompanyAccount only decides which of the two lists is replaced; apart from that, both
        // branches do the same conversion.
        if (this.this$0.isCompanyAccount()) {
            IMChatPhraseBean imChatPhraseBean = SystemConst.getIMChatPhraseBean();
            // A new list replaces the old one entirely rather than being merged into it, so an
            // empty response clears that list.
            ArrayList<IMChatPhraseBean.ChatPhraseBean> lists = new ArrayList();
            Iterator iterator = data.iterator();

            while(iterator.hasNext()) {
                ChatJDQuickPhraseBean item = (ChatJDQuickPhraseBean)iterator.next();
                // Fields are copied one by one in the server's order, and sort is copied without
                // the list being re-sorted here.
                IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                chatPhraseBean.setId(item.getId());
                chatPhraseBean.setContent(item.getContent());
                chatPhraseBean.setOwner(item.getOwner());
                chatPhraseBean.setSort(item.getSort());
                lists.add(chatPhraseBean);
            }

            imChatPhraseBean.setCOMPANY_CHAT(lists);
            // The activity is given the bean before it is saved back, and both steps use the same
            // object.
            this.this$0.setPhraseDataList(imChatPhraseBean);
            SystemConst.setIMChatPhraseBean(imChatPhraseBean);
        } else {
            IMChatPhraseBean imChatPhraseBean = SystemConst.getIMChatPhraseBean();
            ArrayList<IMChatPhraseBean.ChatPhraseBean> lists = new ArrayList();
            Iterator iterator = data.iterator();

            while(iterator.hasNext()) {
                ChatJDQuickPhraseBean item = (ChatJDQuickPhraseBean)iterator.next();
                IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                chatPhraseBean.setId(item.getId());
                chatPhraseBean.setContent(item.getContent());
                chatPhraseBean.setOwner(item.getOwner());
                chatPhraseBean.setSort(item.getSort());
                lists.add(chatPhraseBean);
            }

            imChatPhraseBean.setUSER_CHAT(lists);
            // Same order as the company branch: display first, then store the bean with the
            // replaced user list.
            this.this$0.setPhraseDataList(imChatPhraseBean);
            SystemConst.setIMChatPhraseBean(imChatPhraseBean);
        }

    }
}
