/*
 * Wraps a fixed-height Banner in a FrameLayout that stays hidden until setData receives at least
 * one ad. Each setData call installs three things: a new HomeBannerImageAdapter over a copy of the
 * list, a circle indicator, and a click handler. The handler opens the ad's link in
 * WebViewActivity.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.adapter.HomeBannerImageAdapter;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad slot (home tab and the "my" tab): the ads of one slot as an image banner. A slot without
 * ads is hidden.
 */
public class AdBannerView extends FrameLayout {
    private final Banner<BannerBean.Ads.Ad, HomeBannerImageAdapter> banner;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        banner = new Banner<>(context);
        // 100 dp converted to pixels, for example 300 px at density 3.0; the width follows the
        // parent.
        int height = (int) (100 * getResources().getDisplayMetrics().density);
        addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Hidden from construction so an empty slot takes no space before any data arrives.
        setVisibility(GONE);
    }

    /**
     * Shows the ads of the slot. The callers also pass their view model; showing the ads needs
     * nothing from it.
     */
    public void setData(List<BannerBean.Ads.Ad> ads, MainViewModel viewModel) {
        // A null or empty list hides the view again, so a slot can disappear after it has shown
        // ads.
        if (ads == null || ads.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The list is copied so later changes to the caller's list do not reach the adapter.
        banner.setAdapter(new HomeBannerImageAdapter(getContext(), new ArrayList<>(ads)))
                .setIndicator(new CircleIndicator(getContext()));
        banner.setOnBannerListener((ad, position) -> {
            // An ad without a link is only shown.
            if (ad != null && !TextUtils.isEmpty(ad.getUrl())) {
                WebViewActivity.skipTo(getContext(), ad.getUrl(), ad.getTitle(), true);
            }
        });
    }
}
