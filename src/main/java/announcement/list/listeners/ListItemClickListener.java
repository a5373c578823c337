/*
 * Opens the screen for an announcement tapped in the list. The item's type chooses between showing
 * its content and title in the web view screen, or opening the detail screen by the item's id.
 */
package announcement.list.listeners;

import android.view.View;

import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ListItemClickListener implements OnItemClickListener {
    public final AnnouncementListActivity activity;

    public ListItemClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adp, View v, int position) {
        // The cast assumes the adapter holds only AnnouncementBean.Items; any other type throws
        // ClassCastException.
        AnnouncementBean.Items item = (AnnouncementBean.Items) adp.getItem(position);
        // type 2 items show their content in the web view
        if (item.getType() == 2) {
            WebViewActivity.skipTo(activity, item.getContent(), item.getTitle(), false);
        } else {
            // Every type other than 2, including zero or unknown values, goes to the detail
            // screen.
            AnnouncementDetailActivity.skipTo(activity, item.getId());
        }
    }
}
