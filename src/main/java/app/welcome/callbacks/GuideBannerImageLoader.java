/*
 * Fills each guide banner page. The page view is cast to ImageView, and Glide loads the model into
 * it as a bitmap, centre-cropped to fill the view, with no transition animation.
 */
package app.welcome.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zendetor.job.ui.welcome.GuideActivity;

public final class GuideBannerImageLoader implements BGABanner.Adapter {
	public final GuideActivity activity;

	public GuideBannerImageLoader(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
		// Both casts assume the banner was given ImageView item views and String models; any other
		// type throws ClassCastException.
		ImageView imageview = (ImageView) itemView;
		// load the image URL of the model into the item view
		Glide.with(activity.getContext()).asBitmap().load((String) model).centerCrop().dontAnimate().into(imageview);
	}
}
