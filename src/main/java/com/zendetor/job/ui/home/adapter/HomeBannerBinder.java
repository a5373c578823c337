/*
 * Binds the home page carousel. It sets the block background and the bottom divider in the same
 * way as the other home blocks. It then sizes the banner's height from the screen width and fills
 * it through a new HomeBannerImageAdapter with a rectangle indicator. Page clicks go to a
 * BannerClickListener that receives this binder.
 */
package com.zendetor.job.ui.home.adapter;

import app.home.listeners.binder.BannerClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeBannerBinding;
import com.zendetor.job.utils.DensityUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图样式
 */
public class HomeBannerBinder extends QuickViewBindingItemBinder<HomeData.Banner, LayoutHomeBannerBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeBannerBinding> holder, HomeData.Banner data) {
        LayoutHomeBannerBinding binding = holder.getViewBinding();
        if (data.is_transparent) {
            binding.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // The divider height is margin_bottom converted from dp; zero or less removes the divider.
        if (data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        //重置布局高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.banner.getLayoutParams();
        // Style 1 is the short form at a 690:200 width-to-height ratio, and any other style uses
        // 690:280. On a 1080 px wide screen that gives 1080*200/690 = 313 px or 1080*280/690 = 438
        // px, with integer division dropping the fraction.
        if (data.style == 1) {
            layoutParams.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 200 /690;
        } else {
            layoutParams.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 280 / 690;
        }
        binding.banner.setLayoutParams(layoutParams);

        // Copying the list keeps the placeholder added below out of the item's own data. A null
        // list is treated as empty.
        List<BannerBean.Ads.Ad> adList = new ArrayList<>();
        if (data.list != null) adList.addAll(data.list);
        if (adList.size() == 0) adList.add(new BannerBean.Ads.Ad());//无数据时放一个空项
        binding.banner.setAdapter(new HomeBannerImageAdapter(getContext(),adList))
                .setIndicator(new RectangleIndicator(getContext()));
        binding.banner.setOnBannerListener(new BannerClickListener(this));

    }

    @Override
    public LayoutHomeBannerBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return LayoutHomeBannerBinding.inflate(layoutInflater, parent, false);
    }

}
