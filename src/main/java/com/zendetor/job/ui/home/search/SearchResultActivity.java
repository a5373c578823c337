/*
 * Shows a refreshable list of jobs found by a keyword or a fresh-graduate flag taken from the
 * launching Intent. initData reads the extras into mKeyword and mFreshGraduate, sets the title
 * from them and observes the job LiveData through SearchResultObserver. loadData turns the spinner
 * on and sends both fields with the request. The observer fills the list, and its onCompleted
 * turns the spinner off. The right title button runs requestLocation, and a row tap opens
 * JobDetailActivity with that job's id.
 */
package com.zendetor.job.ui.home.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivitySearchResultBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.utils.PopuViewTips;

import java.util.ArrayList;

import search.listeners.LocationPermissionDismissListener;
import search.listeners.LocationRationaleProvider;
import search.listeners.LocationSettingsRationaleProvider;

/**
 * 搜索结果: the jobs matching the keyword (or, from a push link, the jobs for fresh graduates);
 * pull to refresh, a tap opens the job. The right button asks for the location for map jobs.
 */
public class SearchResultActivity extends BaseActivity<MainViewModel, ActivitySearchResultBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    public final BinderAdapter mAdapter = new BinderAdapter();
    /**
     * mKeyword is never null after initData. mFreshGraduate stays 0 unless the Intent carried a
     * freshGraduate extra.
     */
    String mKeyword = "";
    int mFreshGraduate = 0;

    public static void skipTo(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /** From a push or share link (search/job?...): the jobs open to fresh graduates. */
    public static void skipToNewTaskSchool(Context context, int freshGraduate) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("freshGraduate", freshGraduate);
        // FLAG_ACTIVITY_NEW_TASK lets a caller that only has a non-Activity Context start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ActivitySearchResultBinding getViewBinding() {
        return ActivitySearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing keyword extra becomes an empty string, so the isEmpty check and the request
        // never see null.
        mKeyword = getIntent().getStringExtra("keyword") == null ? "" : getIntent().getStringExtra("keyword");
        mFreshGraduate = getIntent().getIntExtra("freshGraduate", 0);
        // The keyword wins whenever present. For example, keyword "java" with freshGraduate 1
        // shows "java". With no keyword, 1 gives 应届生职位 and any other value gives 职位.
        binding.title.tvTitle.setText(mKeyword.isEmpty() ? (mFreshGraduate == 1 ? "应届生职位" : "职位") : mKeyword);
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        binding.title.tvRight1.setText("地图");
        mAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getJobLiveData().observe(this, new SearchResultObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        // The spinner is set here rather than only by the pull gesture, so the first load shows it
        // too.
        binding.srl.setRefreshing(true);
        // The arguments 1 and 20 are fixed, so a refresh repeats the same request, and setList in
        // the observer replaces the rows rather than adding to them.
        mViewModel.getJob(1, 20, String.valueOf(SystemConst.getSiteId()), "", "", "", "", 0, "", "",
                "", "", "", "", "", "", "", mKeyword, "", mFreshGraduate, "", "");
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        binding.srl.setOnRefreshListener(this);
        binding.title.tvRight1.setOnClickListener(v -> requestLocation());
        // The item is cast to JobBean.Items, the only class registered on this adapter in
        // initData.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                JobDetailActivity.Companion.skipTo(this, ((JobBean.Items) adapter.getItem(position)).getId()));
    }

    /** Asks for the location permission that map jobs need, with the reasons first. */
    void requestLocation() {
        // The explanation dialog is shown before any permission check, so it appears even when the
        // location permission is already granted.
        PopuViewTips.getInstance(getContext()).showDialog("位置权限使用说明", "用于查看附近的职位");
        PermissionBuilder request = PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // With explainReasonBeforeRequest, PermissionX shows the reason from the rationale
        // provider before the system prompt. The settings provider covers permissions the user has
        // blocked, and the final result goes to LocationPermissionDismissListener.
        request.explainReasonBeforeRequest();
        request.onExplainRequestReason(LocationRationaleProvider.instance);
        request.onForwardToSettings(LocationSettingsRationaleProvider.instance);
        request.request(new LocationPermissionDismissListener(this));
    }

    /** Shows the jobs of the reply. */
    static class SearchResultObserver implements androidx.lifecycle.Observer<com.zendetor.job.base.Resource<JobBean>> {
        final SearchResultActivity owner;

        SearchResultObserver(SearchResultActivity activity) {
            this.owner = activity;
        }

        @Override
        public void onChanged(com.zendetor.job.base.Resource<JobBean> resource) {
            // The owner's OnCallback is reused, so all reply handling except these two overrides
            // stays with the base class.
            resource.handler(owner.new OnCallback<JobBean>() {
                @Override
                public void onSuccess(JobBean data) {
                    // A null reply or null items become an empty list, so old rows are cleared.
                    owner.mAdapter.setList(data == null || data.getItems() == null ? new ArrayList<>() : data.getItems());
                    // The check runs on the adapter after setList, so an empty result both clears
                    // the old rows and shows the toast.
                    if (owner.mAdapter.getData().isEmpty()) {
                        owner.toast("没有找到相关职位");
                    }
                }

                @Override
                public void onCompleted() {
                    // The base behaviour runs first; after it, the spinner that loadData turned on
                    // is stopped.
                    super.onCompleted();
                    owner.binding.srl.setRefreshing(false);
                }
            });
        }
    }
}
