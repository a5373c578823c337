package app.welcome.callbacks;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zendetor.job.ui.welcome.GuideActivity;

/**
 * Holds the guide screen so banner clicks can act on it; no click handling is defined here.
 */
public final class GuideBannerClickListener implements BGABanner.e_2 {
	public final GuideActivity activity;

	public GuideBannerClickListener(GuideActivity activity) {
		this.activity = activity;
	}
}
