/*
 * Draws a three-image arrangement for style 5 image blocks. The whole entry list and a corner
 * radius in dp come in through the constructor, and the bound adapter item only triggers drawing.
 * Only the item at adapter position 0 is drawn, loading entries 0, 1 and 2 into the left,
 * middle-top and middle-bottom cards, so the list must hold at least three entries.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemPicEntryType5Binding;
import com.zendetor.job.utils.DensityUtil;

import java.util.List;

/**
 * 动态配置图片
 */
public class HomeImageItem5Binder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemPicEntryType5Binding> {
    private List<PageConfigData.ContentBean.ListDataBean> list;
    private int imgRadius;
    public HomeImageItem5Binder(List<PageConfigData.ContentBean.ListDataBean> list,int imgRadius) {
        this.list = list;
        this.imgRadius = imgRadius;
    }

    @Override
    public void convert(BinderVBHolder<ItemPicEntryType5Binding> holder, PageConfigData.ContentBean.ListDataBean data) {
        ItemPicEntryType5Binding binding = holder.getViewBinding();
        // The position is looked up from the data object in the adapter's list. HomeImageBinder
        // passes exactly the first entry, so this is 0; any other item would leave its view
        // unbound.
        int itemPosition = getAdapter().getItemPosition(data);
        if(itemPosition==0){
            binding.cvSpecialLeft.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(0).getImage()).into(binding.ivLeft);
            binding.cvSpecialMiddleTop.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(1).getImage()).into(binding.ivMiddleTop);
            binding.cvSpecialMiddleBottom.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
            Glide.with(getContext()).load(list.get(2).getImage()).into(binding.ivMiddleBottom);
        }
    }

    @Override
    public ItemPicEntryType5Binding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemPicEntryType5Binding.inflate(layoutInflater, parent, false);
    }

}
