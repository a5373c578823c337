/*
 * Binds one phrase into a manager row: it sets the text and shows or hides the edit and delete
 * buttons from the phrase's owner. onCreateViewBinding inflates the row, and convert runs on every
 * bind or reuse.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemChatPhraseBinding;

/**
 * One phrase in the phrase manager: its text with edit and delete buttons. The site's own
 * ("global") phrases cannot be edited or deleted, so their buttons are hidden.
 */
public class ChatPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatPhraseBinding> {

    @Override
    public void convert(BinderVBHolder<ItemChatPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        ItemChatPhraseBinding binding = holder.getViewBinding();
        binding.tvChatPhraseContent.setText(data.getContent());
        // Only owner "global" hides the buttons. Any other owner, including null, shows them;
        // calling equals on the literal avoids a NullPointerException when the owner is null.
        int editable = "global".equals(data.getOwner()) ? View.GONE : View.VISIBLE;
        // Visibility is set in both directions on every bind because rows are recycled. Otherwise
        // a row that last showed a global phrase would keep its buttons hidden.
        binding.tvChatPhraseEdit.setVisibility(editable);
        binding.tvChatPhraseDelete.setVisibility(editable);
    }

    @Override
    public ItemChatPhraseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Not attached here, because the RecyclerView adds the row itself.
        return ItemChatPhraseBinding.inflate(layoutInflater, parent, false);
    }
}
