/*
 * Lists announcements in a single-column RecyclerView. initData registers TitleBinder for
 * AnnouncementBean.Items, attaches the adapter and observes the view model's announcement LiveData
 * through ListResourceObserver. Only after that does loadData request the list. setListener hands
 * the back button and row taps to listener classes that receive this activity, so they can reach
 * mAdapter and finish it.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;
import com.zendetor.job.databinding.ItemSingleTextBinding;
import com.zendetor.job.ui.MainViewModel;

import announcement.list.listeners.ListFinishClickListener;
import announcement.list.listeners.ListItemClickListener;
import announcement.list.listeners.ListResourceObserver;

/**
 * 公告列表: the site's announcements; a link announcement opens its page, the others their detail.
 */
public class AnnouncementListActivity extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding> {

    /**
     * Public because the listener and callback classes reach it: AnnouncementListCallback replaces
     * its whole list on every reply.
     */
    public final BinderAdapter mAdapter = new BinderAdapter();

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, AnnouncementListActivity.class));
    }

    @Override
    public ActivityAnnouncementListBinding getViewBinding() {
        return ActivityAnnouncementListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("公告");
        // Rows are bound by element class, so only AnnouncementBean.Items elements get a view from
        // this binder.
        mAdapter.addItemBinder(AnnouncementBean.Items.class, new TitleBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getAnnouncementListLiveData().observe(this, new ListResourceObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        // The arguments 1 and 100 are fixed, and nothing on this screen changes them, so every
        // load repeats the same request.
        mViewModel.getAnnouncementList(1, 100);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ListFinishClickListener(this));
        mAdapter.setOnItemClickListener(new ListItemClickListener(this));
    }

    /** One announcement row: its title. */
    static class TitleBinder extends QuickViewBindingItemBinder<AnnouncementBean.Items, ItemSingleTextBinding> {
        @Override
        public void convert(BinderVBHolder<ItemSingleTextBinding> holder, AnnouncementBean.Items data) {
            // The single-text row layout is shared with other lists and has a selection icon;
            // announcement rows hide it.
            holder.getViewBinding().tvText.setText(data.getTitle());
            holder.getViewBinding().ivSelect.setVisibility(android.view.View.GONE);
        }

        @Override
        public ItemSingleTextBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return ItemSingleTextBinding.inflate(layoutInflater, parent, false);
        }
    }
}
