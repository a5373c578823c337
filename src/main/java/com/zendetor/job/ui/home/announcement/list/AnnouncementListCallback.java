/*
 * Puts the announcement list reply into the adapter of its AnnouncementListActivity, replacing any
 * rows already there.
 */
package com.zendetor.job.ui.home.announcement.list;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

/**
 * 公告列表: shows the announcements of the reply.
 */
public class AnnouncementListCallback extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding>.OnCallback<AnnouncementBean> {

    public final AnnouncementListActivity this$0;

    public AnnouncementListCallback(AnnouncementListActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(AnnouncementBean data) {
        // A null reply or a null item list becomes an empty list. Old rows are cleared and setList
        // never receives null.
        this$0.mAdapter.setList(data == null || data.getItems() == null ? new ArrayList<>() : data.getItems());
    }
}
