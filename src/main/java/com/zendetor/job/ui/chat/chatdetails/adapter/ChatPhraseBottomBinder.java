/*
 * Binds one quick phrase into a row of the bottom phrase panel. onCreateViewBinding inflates the
 * row layout, and convert fills it with the phrase text each time a row is shown or reused.
 */
package com.zendetor.job.ui.chat.chatdetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemChatPhraseBottomBinding;

/**
 * One quick phrase in the chat's bottom phrase panel; tapping the row sends it (handled by the
 * chat screen).
 */
public class ChatPhraseBottomBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatPhraseBottomBinding> {

    @Override
    public void convert(BinderVBHolder<ItemChatPhraseBottomBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        // Rows are recycled, so the text is set again on every bind and never carries over from a
        // previous phrase.
        holder.getViewBinding().tvPhraseContent.setText(data.getContent());
    }

    @Override
    public ItemChatPhraseBottomBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the list itself.
        return ItemChatPhraseBottomBinding.inflate(layoutInflater, parent, false);
    }
}
