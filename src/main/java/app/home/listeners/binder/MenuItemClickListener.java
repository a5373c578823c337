/*
 * Handles taps on menu items of HomeMenuBinder by reading the PageConfigData list item at the
 * tapped position and routing its link either to WebViewActivity or to an in-app jump on
 * LiveEventBus.
 */
package app.home.listeners.binder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.ui.home.adapter.HomeMenuBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class MenuItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final HomeMenuBinder binder;

    public MenuItemClickListener(HomeMenuBinder homeMenuBinder) {
        this.binder = homeMenuBinder;
    }

    @Override // com.zendetor.job.utils.click.AdapterItemClickBean.OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(AdapterItemClickBean it) {
        PageConfigData.ContentBean.ListDataBean item = (PageConfigData.ContentBean.ListDataBean) it.adapter.getItem(it.position);
        // A missing link or URL makes the tap a no-op.
        if (item.getLink() != null && item.getLink().getUrl() != null) {
            // The web view wins when inner_link is explicitly false or the URL starts with http;
            // for example, inner_link true with path /job posts an InnerJumpBean carrying that URL
            // and the item's title.
            if (item.getLink().getInner_link() != null && !item.getLink().getInner_link()
                    || item.getLink().getUrl().startsWith("http")) {
                WebViewActivity.skipTo(this.binder.getContext(), item.getLink().getUrl(), item.getTitle(), true);
            } else {
                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(item.getLink().getUrl(), item.getTitle()));
            }
        }
    }
}
