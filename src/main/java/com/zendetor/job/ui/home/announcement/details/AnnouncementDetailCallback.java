/*
 * Fills the screen of its AnnouncementDetailActivity when the announcement reply arrives. The
 * title and time go straight into the header views. The body is rendered from HTML. Attachments,
 * companies and jobs are merged into one list and handed to the activity's shared mAdapter.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.text.Html;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.databinding.ActivityAnnouncementDetailBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告详情: shows the title, time and text, and lists the attachments, companies and jobs.
 */
public class AnnouncementDetailCallback extends BaseActivity<MainViewModel, ActivityAnnouncementDetailBinding>.OnCallback<AnnouncementDetailBean> {

    public final AnnouncementDetailActivity this$0;

    public AnnouncementDetailCallback(AnnouncementDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(AnnouncementDetailBean data) {
        // A null reply changes nothing, so any rows already shown stay.
        if (data == null) {
            return;
        }
        this$0.binding.tvTitle.setText(data.getTitle());
        this$0.binding.tvTime.setText(data.getAddtime());
        // A null body becomes an empty string, so Html.fromHtml always gets text to parse.
        this$0.binding.tvContent.setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
        // One Object list keeps attachments first, then companies, then jobs. A null group is
        // skipped, so addAll never receives null.
        List<Object> items = new ArrayList<>();
        if (data.getAttachments() != null) items.addAll(data.getAttachments());
        if (data.getCompany_list() != null) items.addAll(data.getCompany_list());
        if (data.getJob_list() != null) items.addAll(data.getJob_list());
        this$0.mAdapter.setList(items);
    }
}
