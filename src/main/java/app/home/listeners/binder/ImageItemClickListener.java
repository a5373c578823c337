/*
 * Handles taps on image items of HomeImageBinder: it reads the PageConfigData list item at the
 * tapped position and either opens its link in WebViewActivity or posts it as an in-app jump.
 */
package app.home.listeners.binder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;

public final class ImageItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {
    public final HomeImageBinder binder;

    public ImageItemClickListener(HomeImageBinder homeImageBinder) {
        this.binder = homeImageBinder;
    }

    @Override // com.zendetor.job.utils.click.AdapterItemClickBean.OnAdapterItemClickBeanListener
    public final void onAdapterItemClick(AdapterItemClickBean it) {
        PageConfigData.ContentBean.ListDataBean item = (PageConfigData.ContentBean.ListDataBean) it.adapter.getItem(it.position);
        // Items without a link or URL do nothing.
        if (item.getLink() != null && item.getLink().getUrl() != null) {
            // Because && binds tighter than ||, an explicit inner_link of false or any URL
            // starting with http goes to the web view; for example, inner_link null with a
            // relative path posts an InnerJumpBean.
            if (item.getLink().getInner_link() != null && !item.getLink().getInner_link()
                    || item.getLink().getUrl().startsWith("http")) {
                WebViewActivity.skipTo(this.binder.getContext(), item.getLink().getUrl(), item.getTitle(), true);
            } else {
                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(item.getLink().getUrl(), item.getTitle()));
            }
        }
    }
}
