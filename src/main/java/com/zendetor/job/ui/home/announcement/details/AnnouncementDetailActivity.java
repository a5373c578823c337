/*
 * Detail screen for one announcement. skipTo passes the id as an intent extra, and initData reads
 * it back. initData registers one RowBinder per row type, so attachments, companies and jobs share
 * one single-line layout, then subscribes to the detail live data and loads it. Replies reach
 * mAdapter through DetailResourceObserver, and row taps go to DetailItemClickListener.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.databinding.ActivityAnnouncementDetailBinding;
import com.zendetor.job.databinding.ItemSingleTextBinding;
import com.zendetor.job.ui.MainViewModel;

import announcement.detail.listeners.DetailFinishClickListener;
import announcement.detail.listeners.DetailItemClickListener;
import announcement.detail.listeners.DetailResourceObserver;

/**
 * 公告详情: the announcement's text, then its attachments (download), companies and jobs (open).
 */
public class AnnouncementDetailActivity extends BaseActivity<MainViewModel, ActivityAnnouncementDetailBinding> {

    /**
     * Holds attachment, company and job rows in one list, and each row uses the binder registered
     * for its class.
     */
    public final BinderAdapter mAdapter = new BinderAdapter();
    /**
     * Announcement id from the launch intent; it is 0 when the extra is missing.
     */
    int mId;

    /**
     * No new-task flag is added here, so the context is expected to be an activity.
     */
    public static void skipTo(Context context, int id) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        // The key "id" must match the key that initData reads.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public ActivityAnnouncementDetailBinding getViewBinding() {
        return ActivityAnnouncementDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before loadData below, because the request uses mId.
        mId = getIntent().getIntExtra("id", 0);
        binding.title.tvTitle.setText("公告详情");
        // Each row type gets its own anonymous RowBinder that decides only the line's text.
        mAdapter.addItemBinder(AnnouncementDetailBean.Attachments.class, new RowBinder<AnnouncementDetailBean.Attachments>() {
            @Override
            String text(AnnouncementDetailBean.Attachments data) {
                // For example, an attachment named guide with ext pdf shows 附件：guide.pdf.
                return "附件：" + data.getName() + "." + data.getExt();
            }
        });
        // Company rows show the company's name after the 企业 prefix.
        mAdapter.addItemBinder(AnnouncementDetailBean.CompanyList.class, new RowBinder<AnnouncementDetailBean.CompanyList>() {
            @Override
            String text(AnnouncementDetailBean.CompanyList data) {
                return "企业：" + data.getCompanyname();
            }
        });
        // Job rows show the job title after the 职位 prefix.
        mAdapter.addItemBinder(AnnouncementDetailBean.JobList.class, new RowBinder<AnnouncementDetailBean.JobList>() {
            @Override
            String text(AnnouncementDetailBean.JobList data) {
                return "职位：" + data.getTitle();
            }
        });
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        // The observer is subscribed before loadData, so the first reply already has a receiver.
        mViewModel.getAnnouncementDetailLiveData().observe(this, new DetailResourceObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        // The screen's only request, started from initData with the id read from the intent.
        mViewModel.getAnnouncementDetail(mId);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new DetailFinishClickListener(this));
        // A single click listener on the adapter serves all three row types.
        mAdapter.setOnItemClickListener(new DetailItemClickListener(this));
    }

    /** One row of the detail's list: a single line of text. */
    abstract static class RowBinder<T> extends QuickViewBindingItemBinder<T, ItemSingleTextBinding> {
        /**
         * The only part a subclass supplies: the text for one item.
         */
        abstract String text(T data);

        @Override
        public void convert(BinderVBHolder<ItemSingleTextBinding> holder, T data) {
            holder.getViewBinding().tvText.setText(text(data));
            // The layout's selection icon is always hidden on this screen.
            holder.getViewBinding().ivSelect.setVisibility(View.GONE);
        }

        @Override
        public ItemSingleTextBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            // attachToParent is false, so the RecyclerView attaches the row itself.
            return ItemSingleTextBinding.inflate(layoutInflater, parent, false);
        }
    }
}
