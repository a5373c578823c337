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

/**
 * Binds one greeting phrase row. All views are set on every bind, because recycled rows keep the
 * visibility and selection of the previous item.
 */
public class GreetPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemGreetPhraseBinding> {
    @Override
    public ItemGreetPhraseBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemGreetPhraseBinding.inflate(inflater, parent, false);

    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemGreetPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        // Text shows the main colour when the row is selected and #333333 otherwise; the selected
        // state is set from isChoose below.
        ColorStateList sl = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        holder.getDataBinding().tvRightName.setTextColor(sl);

        //全局常用语
        if (data.getOwner() != null && data.getOwner().equals("global")) {
            holder.getDataBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getDataBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvGreetPhraseDelete.setVisibility(View.GONE);
            holder.getDataBinding().tvGreetPhraseEdit.setVisibility(View.GONE);

        } else {
            // Visibility is reset explicitly so a recycled row that was global gets its edit and
            // delete buttons back.
            holder.getDataBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getDataBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvGreetPhraseDelete.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvGreetPhraseEdit.setVisibility(View.VISIBLE);
        }
        holder.getDataBinding().tvRightName.setText(data.getContent());
        // Selection drives the colour list above, so it must stay in step with isChoose along with
        // the label and icon.
        holder.getDataBinding().tvRightName.setSelected(data.isChoose());
        holder.getDataBinding().tvRightSelect.setText(data.isChoose() ? "已选" : "选择");
        holder.getDataBinding().ivRightSelect.setImageResource(data.isChoose() ? R.drawable.ic_greet_phrase_select : R.drawable.ic_greet_phrase_unselect);

    }
}
