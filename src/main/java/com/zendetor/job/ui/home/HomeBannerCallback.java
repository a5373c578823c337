/*
 * Banner callback for the home ad slots. It fills the banner and ad blocks of HomeFragment and
 * re-renders the page. If ad35 is present, it opens a popup dialog once per fragment instance. The
 * dialog, its Timer and its HomeAdCloseTimerTask are stored on the fragment, whose onDestroyView
 * cancels the Timer.
 */
package com.zendetor.job.ui.home;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.app.Dialog;
import com.bumptech.glide.Glide;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.AdDialogBinding;
import app.home.callback.BannerAdClickListener;
import java.util.List;
import java.util.Timer;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 首页广告位 (getBanner): the banner (ad26) and ad (ad27) blocks; the popup ad (ad35) once, closing itself when its bar runs out.
 */
public class HomeBannerCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<BannerBean> {

    public final HomeFragment this$0;

    public HomeBannerCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(BannerBean data) {
        // A missing response or ads object returns before render, so the page keeps what it
        // showed.
        BannerBean.Ads ads = data == null ? null : data.getAds();
        if (ads == null) {
            return;
        }
        // A slot that comes back empty does not clear the earlier block. Only a non-empty list
        // replaces mBanner or mAd.
        if (ads.getAd26() != null && !ads.getAd26().isEmpty()) {
            HomeData.Banner banner = new HomeData.Banner();
            banner.list = ads.getAd26();
            this$0.mBanner = banner;
        }
        if (ads.getAd27() != null && !ads.getAd27().isEmpty()) {
            HomeData.Ad ad = new HomeData.Ad();
            ad.list = ads.getAd27();
            this$0.mAd = ad;
        }
        this$0.render();
        List<BannerBean.Ads.Ad> popup = ads.getAd35();
        // mAdShown is set before showAdDialog runs, so a later banner result on the same fragment
        // never opens a second popup.
        if (popup != null && !popup.isEmpty() && !this$0.mAdShown) {
            this$0.mAdShown = true;
            showAdDialog(popup);
        }
    }

    /** The popup ad: its image opens the ad's page; the bar counts down to the close. */
    void showAdDialog(List<BannerBean.Ads.Ad> ads) {
        AdDialogBinding adBinding = AdDialogBinding.inflate(LayoutInflater.from(this$0.mContext));
        ImageView image = new ImageView(this$0.mContext);
        image.setAdjustViewBounds(true);
        Glide.with(this$0.mContext).load(ads.get(0).getImage()).into(image);
        // The click listener receives the first ad and the whole list, but only the first ad's
        // image is shown.
        image.setOnClickListener(new BannerAdClickListener(this$0, ads.get(0), ads));
        ((android.view.ViewGroup) adBinding.getRoot()).addView(image, 0);
        // The bar starts full, at 5 of 5, and each timer tick can count it down by one.
        adBinding.pbAdClose.setMax(5);
        adBinding.pbAdClose.setProgress(5);
        Dialog dialog = new Dialog(this$0.mContext);
        dialog.setContentView(adBinding.getRoot());
        this$0.mAdDDialog = dialog;
        dialog.show();
        this$0.mAdTimer = new Timer();
        this$0.mAdTimerTask = new HomeAdCloseTimerTask(this$0, adBinding);
        // The first tick comes after 1000 ms and the following ticks every 1000 ms, all on the
        // Timer's thread.
        this$0.mAdTimer.schedule(this$0.mAdTimerTask, 1000, 1000);
    }
}
