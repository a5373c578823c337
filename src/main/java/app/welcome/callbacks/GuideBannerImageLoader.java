package app.welcome.callbacks;

import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zendetor.job.ui.welcome.GuideActivity;

/**
 * Binds each banner page by loading the page's model, taken as an image URL string, into that
 * page's view.
 */
public final class GuideBannerImageLoader implements BGABanner.b_2 {
	public final GuideActivity activity;

	public GuideBannerImageLoader(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(BGABanner banner, View itemView, Object model, int position) {
		// The item view must be an ImageView; any other view type fails this cast.
		ImageView imageview = (ImageView) itemView;
		// load the image URL of the model into the item view
		((e.d.a.h_2) ((e.d.a.h_2) e.d.a.b_2.e(activity.getContext()).c().J((String) model).c()).h()).H(imageview);
	}
}
