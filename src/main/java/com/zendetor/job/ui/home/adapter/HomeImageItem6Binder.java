/*
 * Draws a five-image arrangement for style 6 image blocks, with the full entry list and a corner
 * radius in dp given to the constructor. Drawing happens only for the adapter item at position 0.
 * That item loads entries 0 through 4 into the left, two middle and two right cards, so the list
 * must hold at least five entries.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemPicEntryType6Binding;
import com.zendetor.job.utils.DensityUtil;

import java.util.List;

/**
 * 动态配置图片
 */
public class HomeImageItem6Binder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemPicEntryType6Binding> {
    /**
     * This is the full list of entries handed over by HomeImageBinder. The bound item itself is
     * never read, only its position in the adapter.
     */
    private List<PageConfigData.ContentBean.ListDataBean> list;
    private int imgRadius;
    public HomeImageItem6Binder(List<PageConfigData.ContentBean.ListDataBean> list,int imgRadius) {
        this.list = list;
        this.imgRadius = imgRadius;
    }

    @Override
    public void convert(BinderVBHolder<ItemPicEntryType6Binding> holder, PageConfigData.ContentBean.ListDataBean data) {
        ItemPicEntryType6Binding binding = holder.getViewBinding();
        int itemPosition = getAdapter().getItemPosition(data);
        // HomeImageBinder gives the adapter only the first entry, so this branch runs once per
        // bind. Each card gets the same imgRadius, converted from dp to px.
        if(itemPosition==0){
            binding.cvSpecialLeft.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(0).getImage()).into(binding.ivLeft);
            binding.cvSpecialMiddleTop.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(1).getImage()).into(binding.ivMiddleTop);
            binding.cvSpecialMiddleBottom.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(2).getImage()).into(binding.ivMiddleBottom);
            binding.cvSpecialRightTop.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(3).getImage()).into(binding.ivRightTop);
            binding.cvSpecialRightBottom.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(4).getImage()).into(binding.ivRightBottom);
        }
    }

    @Override
    public ItemPicEntryType6Binding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemPicEntryType6Binding.inflate(layoutInflater, parent, false);
    }

}
