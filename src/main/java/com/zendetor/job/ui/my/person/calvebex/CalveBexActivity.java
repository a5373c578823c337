/*
 * Lists the jobs the user has starred, through a BinderAdapter that draws ResumeDeliveryBean.Items
 * with CalveBexBinder. The view model's star-list and unstar streams are observed before the first
 * fetch. Taps and long presses go to listener objects that receive this activity. The screen is
 * started for a result so the caller can learn that a star was removed.
 */
package com.zendetor.job.ui.my.person.calvebex;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

import app.calvebex.listener.StaringJobBackClickListener;
import app.calvebex.listener.StaringJobItemClickListener;
import app.calvebex.listener.StaringJobListObserver;
import app.calvebex.listener.StaringJobStateObserver;
import app.calvebex.listener.UnStarJobClickListener;

/**
 * 我收藏的职位：点条目看职位详情，长按取消收藏（确认后 unStarJob，成功后刷新列表）。
 */
public class CalveBexActivity extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding> {

    public BinderAdapter mAdapter;

    /**
     * The request code lets the starting fragment match the RESULT_OK that is set after a removal.
     */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(CalveBexActivity.class, requestCode);
    }

    @Override
    public ActivityCompanyInfoBinding getViewBinding() {
        // Reuses the company-info layout for its title bar and list.
        return ActivityCompanyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("我的收藏");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new CalveBexBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Both observers are attached before loadData issues the first request.
        mViewModel.getStarJobListLiveData().observe(this, new StaringJobListObserver(this));
        mViewModel.getUnStarJobLiveData().observe(this, new StaringJobStateObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getStarJobList();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new StaringJobBackClickListener(this));
        ClickUtils.adapterItemClick(mAdapter, new StaringJobItemClickListener(this));
        UnStarJobClickListener unStar = new UnStarJobClickListener(this);
        // A long press is wrapped in the same AdapterItemClickBean a tap uses and handed to the
        // unstar listener. Returning true consumes it, so no tap follows.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            unStar.onAdapterItemClick(new AdapterItemClickBean(adapter, view, position));
            return true;
        });
    }
}
