/*
 * Binds one cell of a configurable image grid. It sizes the image so that rowCount cells fit
 * across the app screen, rounds the surrounding card by imgRadius dp, and loads the entry's image
 * with Glide.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;

/**
 * 动态配置图片
 */
public class HomeImageItemBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeImageBinding> {
    private int rowCount;
    private int imgRadius;
    public HomeImageItemBinder(int rowCount, int imgRadius) {
        this.rowCount = rowCount;
        this.imgRadius = imgRadius;
    }

    @Override
    public void convert(BinderVBHolder<ItemHomeImageBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        ItemHomeImageBinding binding = holder.getViewBinding();
        ViewGroup.LayoutParams layoutParams = binding.ivSpecial.getLayoutParams();
        // The formula reserves 11 dp at each edge and 10 dp between each pair of neighbouring
        // cells, then splits the rest evenly. For rowCount 3 that reserves 42 dp, which at 3 px
        // per dp is 126 px, so a 1080 px screen gives (1080 - 126) / 3 = 318 px. rowCount must be
        // positive.
        layoutParams.width = (ScreenUtils.getAppScreenWidth()-DensityUtil.dp2px(getContext(),(11+(10*(rowCount-1)+11))))/rowCount;
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);
        binding.cvSpecial.setRadius(DensityUtil.dp2px(getContext(),imgRadius));
        Glide.with(getContext()).load(data.getImage()).into(binding.ivSpecial);
    }

    @Override
    public ItemHomeImageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemHomeImageBinding.inflate(layoutInflater, parent, false);
    }

}
