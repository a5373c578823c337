/*
 * Announcement callback. It turns the response into the notice block field of HomeFragment and
 * then rebuilds the page list.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 公告 (getAnnouncementList): the notice ticker block.
 */
public class HomeAnnouncementCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<AnnouncementBean> {

    public final HomeFragment this$0;

    public HomeAnnouncementCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(AnnouncementBean data) {
        // An empty result sets mNotice to null, so render drops the notice row and no stale ticker
        // remains.
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            this$0.mNotice = null;
        } else {
            HomeNoticeBinder.Notice notice = new HomeNoticeBinder.Notice();
            notice.list = data.getItems();
            this$0.mNotice = notice;
        }
        // render rebuilds the whole list from the fragment's block fields.
        this$0.render();
    }
}
