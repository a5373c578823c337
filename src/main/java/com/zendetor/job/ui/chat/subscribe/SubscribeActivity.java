/*
 * Lists the companies the user subscribes to. initData sets the fixed texts, builds an adapter
 * with one company binder and a child-click id for the more icon, connects three observers to the
 * view model and loads. Reloads use the same getSubscribeCompanyList request. setListener sends
 * taps on a row to the company, taps on the more icon to unsubscribe, and taps on the right title
 * text to the position chooser.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.utils.click.ClickUtils;

import app.chat.subscribe.listeners.SubscribeCloseListener;
import app.chat.subscribe.listeners.SubscribeItemClickListener;
import app.chat.subscribe.listeners.SubscribeObserver1;
import app.chat.subscribe.listeners.SubscribeObserver2;
import app.chat.subscribe.listeners.SubscribeObserver3;
import app.chat.subscribe.listeners.SubscribeUnsubscribeClickListener;

/**
 * 我的订阅：订阅的企业，点条目看企业详情，点更多图标取消订阅；没有订阅时引导去企业列表；标题栏的职位订阅选职位类别。
 */
public class SubscribeActivity extends BaseActivity<MainViewModel, ActivitySubscribeBinding> {

    /** Request code of the position subscription chooser (it saves on its own). */
    public static final int REQUEST_SUBSCRIBE_POSITION = 1;

    /**
     * Holds SubscribeCompanyBean.Items rows through the binder added in initData.
     */
    public BinderAdapter mAdapter;

    public static void skipTo(BaseFragment fragment) {
        // Started without a request code, so no result goes back to the fragment.
        fragment.skipIntent(SubscribeActivity.class);
    }

    @Override
    public ActivitySubscribeBinding getViewBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("我的订阅");
        binding.tvEmpty.setText("还没有订阅的企业");
        binding.title.tvRight1.setText("职位订阅");
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(SubscribeCompanyBean.Items.class, new SubscribeCompanyBinder());
        // Registering iv_job_more as a child-click id is what lets the child-click listener from
        // setListener receive taps on that icon.
        mAdapter.addChildClickViewIds(R.id.iv_job_more);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getSubscribeCompanyLiveData().observe(this, new SubscribeObserver1(this));
        // Two observers watch the same list LiveData, so each list result reaches both of them.
        mViewModel.getSubscribeCompanyListLiveData().observe(this, new SubscribeObserver2(this));
        mViewModel.getSubscribeCompanyListLiveData().observe(this, new SubscribeObserver3(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getSubscribeCompanyList();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new SubscribeCloseListener(this));
        binding.title.tvRight1.setOnClickListener(v -> MultiWorkAreaChooseActivity.skipTo(this,
                MultiWorkAreaChooseActivity.TYPE_SUBSCRIBE_POSITION, "", REQUEST_SUBSCRIBE_POSITION));
        ClickUtils.adapterItemClick(mAdapter, new SubscribeItemClickListener(this));
        ClickUtils.adapterItemChildClick(mAdapter, new SubscribeUnsubscribeClickListener(this));
    }

    /** Shows or hides the empty text and the way to the company list. */
    public void showEmpty(boolean empty) {
        // The empty text and the link to the company list always show and hide together;
        // SubscribeListCallback gives the link its click listener only when the list is empty.
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvGoEnterprise.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
