package app.welcome.callbacks;

import android.app.Activity;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zendetor.job.ui.welcome.GuideActivity;

/**
 * Enter and skip both end the guide screen with RESULT_OK, so the welcome page opens the main page.
 */
public final class GuideBannerClickListener implements BGABanner.GuideDelegate {
	public final GuideActivity activity;

	public GuideBannerClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClickEnterOrSkip() {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
