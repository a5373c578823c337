/*
 * Banner click handler for announcement items in HomeNoticeBinder, choosing between a web page and
 * the in-app announcement detail screen by the item's type.
 */
package app.home.listeners.binder;

import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;

public final class NoticeBannerClickListener implements OnBannerListener {
    public final HomeNoticeBinder binder;

    public NoticeBannerClickListener(HomeNoticeBinder homeNoticeBinder) {
        this.binder = homeNoticeBinder;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        AnnouncementBean.Items items = (AnnouncementBean.Items) data;
        // Type 2 treats the content field as a URL for WebViewActivity; every other type,
        // including 0 or 1, opens AnnouncementDetailActivity with the item id.
        if (items.getType() == 2) {
            WebViewActivity.skipTo(this.binder.getContext(), items.getContent(), items.getTitle(), true);
        } else {
            AnnouncementDetailActivity.skipTo(this.binder.getContext(), items.getId());
        }
    }
}
