/*
 * Binds one auto-reply phrase to its row in a binder-based list adapter. The row is inflated from
 * ItemAutoReplyPhraseBinding and filled in convert.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemAutoReplyPhraseBinding;

/**
 * One auto-reply phrase: a radio button checked on the chosen reply, its text, and edit and
 * delete buttons. The site's own ("global") phrases cannot be edited or deleted.
 */
public class AutoReplyPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemAutoReplyPhraseBinding> {

    @Override
    public void convert(BinderVBHolder<ItemAutoReplyPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        ItemAutoReplyPhraseBinding binding = holder.getViewBinding();
        binding.rbDefault.setChecked(data.isChoose());
        binding.tvContent.setText(data.getContent());
        // Owner "global" hides both buttons with GONE, so they take no room. Any other owner, null
        // included, shows them, because equals is called on the literal.
        int editable = "global".equals(data.getOwner()) ? View.GONE : View.VISIBLE;
        binding.ivEdit.setVisibility(editable);
        binding.ivDelete.setVisibility(editable);
    }

    @Override
    public ItemAutoReplyPhraseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the list attaches the row itself.
        return ItemAutoReplyPhraseBinding.inflate(layoutInflater, parent, false);
    }
}
