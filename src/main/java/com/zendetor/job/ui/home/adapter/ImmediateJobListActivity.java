/*
 * Screen that lists the site's urgent jobs. initData registers the row binder, attaches the list
 * and subscribes to the job live data, and then loadData requests the first page. setListener
 * wires back navigation and row taps, which ClickUtils routes to ImmediateJobItemClickListener.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.home.listeners.binder.ImmediateJobBackClickListener;
import app.home.listeners.binder.ImmediateJobItemClickListener;
import app.home.listeners.binder.ImmediateJobObserver;

/**
 * 速聘: the site's urgent-hiring jobs (the ones the job list pins on top); a tap opens the job.
 */
public class ImmediateJobListActivity extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding> {

    /**
     * Public so that ImmediateJobListCallback can refill it with setList.
     */
    public final BinderAdapter mAdapter = new BinderAdapter();

    public static void skipIntent(Context context) {
        Intent intent = new Intent(context, ImmediateJobListActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, for example the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityImmediateJobListBinding getViewBinding() {
        return ActivityImmediateJobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("急聘职位");
        // Rows get a white background; JobImmediateBinder resolves the resource id to a colour on
        // each bind.
        mAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        // The observer is attached before the request starts, so the first reply already has a
        // receiver.
        mViewModel.getJobLiveData().observe(this, new ImmediateJobObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        // This asks for page 1 with 20 items for the current site id, with every other argument
        // empty or 0. Only the reply's pinned items end up in the list.
        mViewModel.getJob(1, 20, String.valueOf(SystemConst.getSiteId()), "", "", "", "", 0, "", "",
                "", "", "", "", "", "", "", "", "", 0, "", "");
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ImmediateJobBackClickListener(this));
        // ClickUtils passes the adapter and the tapped position to the listener.
        ClickUtils.adapterItemClick(mAdapter, new ImmediateJobItemClickListener(this));
    }
}
