/*
 * Binds one chosen item into a row of the bottom strip. convert writes the item's name, and
 * onCreateViewBinding inflates the row layout for whatever adapter registers this binder.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemChooseBottomBinding;

/**
 * One chosen item in the bottom "已选" strip: its name and a delete icon (iv_delete, handled by
 * the screen).
 */
public class MultiChooseBottomBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemChooseBottomBinding> {

    @Override
    public void convert(BinderVBHolder<ItemChooseBottomBinding> holder, MultiChooseRightBean data) {
        holder.getViewBinding().tvName.setText(data.getName());
    }

    @Override
    public ItemChooseBottomBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // passed only so the layout's params are resolved against it.
        return ItemChooseBottomBinding.inflate(layoutInflater, parent, false);
    }
}
