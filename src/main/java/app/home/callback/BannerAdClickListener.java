/*
 * Handles a click on one banner ad by opening that ad's page in WebViewActivity, with the home
 * fragment as the starting point and the ad's title as the page title.
 */
package app.home.callback;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.List;
import java.util.Objects;

public final class BannerAdClickListener implements View.OnClickListener{
              public final HomeFragment fragment;

              /**
               * The single ad this listener is bound to. It is fixed at construction, so one
               * listener is built per ad.
               */
              public final BannerBean.Ads.Ad ad;

              public final List ads;

              @Override
              public final void onClick(View v) {
                HomeFragment fragment = this.fragment;
   				// A URL starting with https also passes the http prefix test, while a null, empty
   				// or relative URL leads to no action at all.
   				BannerBean.Ads.Ad ad = this.ad;
                // Throws NullPointerException before the ad is read if the listener was built
                // without a fragment.
                Objects.requireNonNull(fragment);
                                // The check is on the clicked ad, and the page opened is that
                                // same ad, with its URL and title.
                                if (!TextUtils.isEmpty(ad.getUrl()) && ad.getUrl().startsWith("http")) {
                                    // Opens the clicked ad's page.
                                    WebViewActivity.skipTo(fragment, ad.getUrl(), ad.getTitle(), true);
                                }
                            }

              public BannerAdClickListener(HomeFragment fragment, BannerBean.Ads.Ad ad, List ads) {
                super();
                this.fragment = fragment;
                this.ad = ad;
                this.ads = ads;

                return;
              }
}
