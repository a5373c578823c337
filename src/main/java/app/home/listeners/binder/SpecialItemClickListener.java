/*
 * Item click handler for HomeSpecialBinder's adapter that opens a special item's H5 page in
 * WebViewActivity, titled with the item's name.
 */
package app.home.listeners.binder;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SpecialItemClickListener implements OnItemClickListener {
    public final HomeSpecialBinder binder;

    public SpecialItemClickListener(HomeSpecialBinder homeSpecialBinder) {
        this.binder = homeSpecialBinder;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter childClickAdapter, View view, int position) {
        // The class-name comparison matches only items of exactly SpecialBean.Items, not
        // subclasses; other item types are ignored.
        if (childClickAdapter.getItem(position).getClass().getName().equals(SpecialBean.Items.class.getName())) {
            SpecialBean.Items item = (SpecialBean.Items) childClickAdapter.getItem(position);
            // A null or empty H5 URL leaves the tap without effect.
            if (!TextUtils.isEmpty(item.getH5_url())) {
                WebViewActivity.skipTo(this.binder.getContext(), item.getH5_url(), item.getName(), true);
            }
        }
    }
}
