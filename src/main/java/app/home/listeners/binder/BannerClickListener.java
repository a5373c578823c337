/*
 * Banner click handler for HomeBannerBinder: each clicked item is treated as a BannerBean.Ads.Ad
 * and opened in WebViewActivity with its own URL and title.
 */
package app.home.listeners.binder;

import android.text.TextUtils;

import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickListener implements OnBannerListener {
    public final HomeBannerBinder binder;

    public BannerClickListener(HomeBannerBinder homeBannerBinder) {
        this.binder = homeBannerBinder;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        BannerBean.Ads.Ad ad = (BannerBean.Ads.Ad) data;
        // Ads with a null or empty URL are ignored, and the position argument plays no part.
        if (!TextUtils.isEmpty(ad.getUrl())) {
            WebViewActivity.skipTo(this.binder.getContext(), ad.getUrl(), ad.getTitle(), true);
        }
    }
}
