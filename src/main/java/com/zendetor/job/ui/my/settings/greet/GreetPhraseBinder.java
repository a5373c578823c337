/*
 * Draws one greeting phrase row: its text, its chosen state shown three ways (text selection
 * color, label and icon), and edit and delete buttons that appear only when the phrase's owner is
 * not "global".
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemGreetPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

public class GreetPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemGreetPhraseBinding> {
    @Override
    public ItemGreetPhraseBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row view to the RecyclerView.
        return ItemGreetPhraseBinding.inflate(inflater, parent, false);

    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemGreetPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        // The text color list reacts to the selected state, which is set from isChoose further
        // down.
        ColorStateList sl = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        holder.getViewBinding().tvRightName.setTextColor(sl);

        //全局常用语
        if (data.getOwner() != null && data.getOwner().equals("global")) {
            holder.getViewBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseDelete.setVisibility(View.GONE);
            holder.getViewBinding().tvGreetPhraseEdit.setVisibility(View.GONE);

        } else {
            holder.getViewBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseDelete.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseEdit.setVisibility(View.VISIBLE);
        }
        holder.getViewBinding().tvRightName.setText(data.getContent());
        holder.getViewBinding().tvRightName.setSelected(data.isChoose());
        // The label reads "selected" for a chosen phrase and "select" otherwise.
        holder.getViewBinding().tvRightSelect.setText(data.isChoose() ? "已选" : "选择");
        holder.getViewBinding().ivRightSelect.setImageResource(data.isChoose() ? R.drawable.ic_greet_phrase_select : R.drawable.ic_greet_phrase_unselect);

    }
}
