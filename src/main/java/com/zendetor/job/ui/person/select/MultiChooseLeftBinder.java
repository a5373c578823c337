/*
 * Draws a left-column row from a MultiChooseLeftBean. Every bind reapplies the text colour, the
 * name and the bean's select flag, so a recycled row never keeps the state of the item it showed
 * before.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.databinding.ItemChooseLeftBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Binds a left-column row: its name, shown selected (theme colour, row selected state) when it is
 * the current left item.
 */
public class MultiChooseLeftBinder extends QuickViewBindingItemBinder<MultiChooseLeftBean, ItemChooseLeftBinding> {

    @Override
    public void convert(BinderVBHolder<ItemChooseLeftBinding> holder, MultiChooseLeftBean data) {
        ItemChooseLeftBinding binding = holder.getViewBinding();
        MyThemeUtils.setTextViewSelectedColor(binding.tvLeftName, "#333333");
        binding.tvLeftName.setText(data.getName());
        // The flag is set on both the text and the row root, so each draws its own selected state.
        // Both are set on every bind, true or false, because rows are reused.
        binding.tvLeftName.setSelected(data.isSelect());
        binding.getRoot().setSelected(data.isSelect());
    }

    @Override
    public ItemChooseLeftBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false: the RecyclerView attaches the row, and the parent only supplies
        // layout params.
        return ItemChooseLeftBinding.inflate(layoutInflater, parent, false);
    }
}
