package app.home.listeners.binder;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import e.e.a.a.a.p.d_2;

public final class SpecialItemClickListener implements d_2 {
    public final HomeSpecialBinder binder;

    public SpecialItemClickListener(HomeSpecialBinder homeSpecialBinder) {
        this.binder = homeSpecialBinder;
    }

    @Override
    public final void onItemClick(e.e.a.a.a.k_2 childClickAdapter, View view, int i) {
        // Compares exact class names, so subclasses of SpecialBean.Items and other item types are
        // ignored.
        if (childClickAdapter.getItem(i).getClass().getName().equals(SpecialBean.Items.class.getName())) {
            SpecialBean.Items item = (SpecialBean.Items) childClickAdapter.getItem(i);
            // Items without an H5 URL do nothing on click.
            if (!TextUtils.isEmpty(item.getH5_url())) {
                WebViewActivity.skipTo(this.binder.getContext(), item.getH5_url(), item.getName(), true);
            }
        }
    }
}
