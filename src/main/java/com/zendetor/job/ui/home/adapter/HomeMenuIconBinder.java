/*
 * Binds one menu entry: its image is loaded into the icon view with Glide, and its title becomes
 * the label text. onCreateViewBinding inflates the item layout without attaching it to the parent,
 * since the RecyclerView attaches it itself.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeMenuBinding;

/**
 * 图标
 */
public class HomeMenuIconBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeMenuBinding> {

    @Override
    public void convert(BinderVBHolder<ItemHomeMenuBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        Glide.with(getContext()).load(data.getImage()).into(holder.getViewBinding().ivMenu);
        holder.getViewBinding().tvMenu.setText(data.getTitle());
    }

    @Override
    public ItemHomeMenuBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemHomeMenuBinding.inflate(layoutInflater, parent, false);
    }

}
