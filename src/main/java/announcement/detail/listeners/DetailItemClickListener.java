/*
 * Routes a tap on a row of the detail screen's list to the matching action. An attachment row
 * starts a download of its link, a company row opens the company detail screen, and a job row
 * opens the job detail screen. The company and job screens are opened with the item's id, and each
 * opens on top of the detail activity held here.
 */
package announcement.detail.listeners;

import android.view.View;

import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.MyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DetailItemClickListener implements OnItemClickListener {
    public final AnnouncementDetailActivity activity;

    public DetailItemClickListener(AnnouncementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // the adapter mixes attachments, companies and jobs; dispatch on the item's class
        String name = baseQuickAdapter.getItem(position).getClass().getName();
        // The three checks are plain ifs rather than else-ifs, but a class name can match at most
        // one of them, so at most one branch runs. An item of any other class is ignored, and the
        // exact name comparison also passes over subclasses.
        if (name.equals(AnnouncementDetailBean.Attachments.class.getName())) {
            AnnouncementDetailBean.Attachments item = (AnnouncementDetailBean.Attachments) baseQuickAdapter.getItem(position);
            // The last argument joins name, a dot and ext, so name report with ext pdf gives
            // report.pdf. The third argument is a fixed message string.
            MyUtils.downloadFile(activity, item.getLink(), "\u9644\u4ef6\u4e0b\u8f7d\u4e2d",
                    item.getName() + "." + item.getExt());
        }
        if (name.equals(AnnouncementDetailBean.CompanyList.class.getName())) {
            AnnouncementDetailBean.CompanyList item = (AnnouncementDetailBean.CompanyList) baseQuickAdapter.getItem(position);
            CompanyDetailActivity.Companion.skipTo(activity, item.getId());
        }
        if (name.equals(AnnouncementDetailBean.JobList.class.getName())) {
            AnnouncementDetailBean.JobList item = (AnnouncementDetailBean.JobList) baseQuickAdapter.getItem(position);
            JobDetailActivity.Companion.skipTo(activity, item.getId());
        }
    }
}
