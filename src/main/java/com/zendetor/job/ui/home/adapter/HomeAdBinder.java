/*
 * Binds one ad block of the home page list. It paints the block background transparent or white
 * according to the item's flag, and shows a divider view whose height is the item's margin_bottom
 * in dp. It then hands the item's ad list, together with the shared MainViewModel, to the ad view
 * inside the layout. The binder base class calls onCreateViewBinding to inflate the layout once
 * per holder and convert to fill it on every bind.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeAdBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

/**
 * 广告位样式
 */
public class HomeAdBinder extends QuickViewBindingItemBinder<HomeData.Ad, LayoutHomeAdBinding> {
    /**
     * Set once in the constructor and passed through unchanged to the ad view on every bind.
     */
    private MainViewModel mViewModel;

    public HomeAdBinder(MainViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeAdBinding> holder, HomeData.Ad data) {
        LayoutHomeAdBinding binding = holder.getViewBinding();
        if (data.is_transparent) {
            binding.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // Zero or less hides the divider with GONE so it takes no room; a value such as 12 makes
        // it full width and 12 dp tall.
        if (data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        binding.ad.setData(data.list, mViewModel);
    }

    @Override
    public LayoutHomeAdBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return LayoutHomeAdBinding.inflate(layoutInflater, parent, false);
    }

}
