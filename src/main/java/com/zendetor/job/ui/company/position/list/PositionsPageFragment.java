/*
 * Shows one status page of the company's positions as a swipe-to-refresh list. initData reads the
 * status argument, wires the adapter and registers observers on the shared MainViewModel and on
 * ReleaseEvent, then requests the company and the first page. Row actions either call the view
 * model directly, go through a confirm dialog, or pass an authentication center check first. The
 * top flow keeps its state across replies in mAuthenticationJobId, mTopJobDays and mTopJobType,
 * which the callbacks read later.
 */
package com.zendetor.job.ui.company.position.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.DialogUtils;

import java.util.ArrayList;

import app.ui.company.position.listeners.list.AutoRefreshPickedListener;
import app.ui.company.position.listeners.list.DeleteJobDialogListener;
import app.ui.company.position.listeners.list.PositionsPageObserver1;
import app.ui.company.position.listeners.list.PositionsPageObserver10;
import app.ui.company.position.listeners.list.PositionsPageObserver11;
import app.ui.company.position.listeners.list.PositionsPageObserver2;
import app.ui.company.position.listeners.list.PositionsPageObserver3;
import app.ui.company.position.listeners.list.PositionsPageObserver5;
import app.ui.company.position.listeners.list.PositionsPageObserver6;
import app.ui.company.position.listeners.list.PositionsPageObserver7;
import app.ui.company.position.listeners.list.PositionsPageObserver8;
import app.ui.company.position.listeners.list.PositionsPageObserver9;
import app.ui.company.position.listeners.list.ReleaseEventObserver;
import app.ui.company.position.listeners.list.StopJobDialogListener;
import app.ui.company.position.listeners.list.TopJobDeleteDialogListener;

/**
 * One page of the company's positions: hiring (1), top (2) or stopped (3). Rows offer refresh,
 * auto refresh, top / cancel top, stop and delete; every change reloads the page.
 */
public class PositionsPageFragment extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Status values sent as the list filter; CompanyPositionsFragment maps its tabs to them
     * through STATUS.
     */
    public static final int STATUS_RELEASE = 1;
    public static final int STATUS_TOP = 2;
    public static final int STATUS_STOP = 3;

    /**
     * Stays STATUS_RELEASE when no arguments are set.
     */
    public int mStatus = STATUS_RELEASE;
    /**
     * Page numbers start at 1. onRefresh resets the page to 1, and showPage replaces the rows on
     * page 1 and appends them on later pages.
     */
    public int mPage = 1;
    /**
     * Kept between loads so refreshes repeat the last search; search never stores null here.
     */
    public String mKeyword = "";
    public PositionReleaseAdapter mAdapter;
    /**
     * Read by PositionsPageAuthCenterCallback for the VIP flag; null counts as non-VIP.
     */
    public CompanyBean mCompanyBean;
    /** Job chosen for "置顶"; the top popup's callback requests its detail with this id. */
    public int mAuthenticationJobId;
    public String mAuthenticationJobTitle;
    /**
     * Sent with mAuthenticationJobId in PositionsPageJobDetailCallback's topJob call.
     */
    public String mTopJobDays;
    public String mTopJobType;

    public static PositionsPageFragment newInstance(int status) {
        PositionsPageFragment fragment = new PositionsPageFragment();
        Bundle bundle = new Bundle();
        // The status travels in the arguments, so a page the system recreates keeps its type.
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentPositionsPageBinding getViewBinding() {
        return FragmentPositionsPageBinding.inflate(getLayoutInflater());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("status", STATUS_RELEASE);
        }
        // The adapter is built after the status is read, because it fixes the row buttons from it.
        mAdapter = new PositionReleaseAdapter(mStatus);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Shown when the list holds no rows.
        mAdapter.setEmptyView(R.layout.empty);
        // Pull to refresh calls onRefresh, which restarts at page 1.
        binding.srl.setOnRefreshListener(this);

        // The raw LiveData casts drop the generic type; the unchecked and rawtypes suppression on
        // this method covers them. Every observer is tied to the view lifecycle.
        mViewModel.getCompanyReleaseJobsLiveData().observe(getViewLifecycleOwner(), new PositionsPageObserver1(this));
        ((LiveData) mViewModel.getTopJobDeleteLiveData()).observe(getViewLifecycleOwner(), new PositionsPageObserver2(this));
        ((LiveData) mViewModel.getStopJobLiveData()).observe(getViewLifecycleOwner(), new PositionsPageObserver3(this));
        ((LiveData) mViewModel.getDeleteJobLiveData()).observe(getViewLifecycleOwner(), new PositionsPageObserver5(this));
        ((LiveData) mViewModel.getCompanyAuthenticationCenterLiveData()).observe(getViewLifecycleOwner(), new PositionsPageObserver6(this));
        mViewModel.getMyCompanyLiveData().observe(getViewLifecycleOwner(), new PositionsPageObserver7(this));
        ((LiveData) mViewModel.getRefreshJobLiveData()).observe(getViewLifecycleOwner(), new PositionsPageObserver8(this));
        mViewModel.getJobDetailLiveData().observe(getViewLifecycleOwner(), new PositionsPageObserver9(this));
        mViewModel.getAutoRefreshJobLiveData().observe(getViewLifecycleOwner(), new PositionsPageObserver10(this));
        mViewModel.getTopJobLiveData().observe(getViewLifecycleOwner(), new PositionsPageObserver11(this));
        LiveEventBus.get(ReleaseEvent.class).observe(getViewLifecycleOwner(), new ReleaseEventObserver(this));

        mViewModel.getMyCompany();
        isFirst = false; // loads here, not again on the first resume
        loadData();
    }

    @Override
    public void loadData() {
        // Sends status, page and keyword together; search and onRefresh set the last two before
        // this runs.
        mViewModel.getCompanyReleaseJobs(mStatus, mPage, mKeyword);
    }

    @Override
    public void setListener() {
        // The action is chosen by the id of the tapped child view. A tap elsewhere on the row
        // instead opens the release screen with the job id and 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemAction(view, mAdapter.getItem(position)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> CompanyPositionReleaseActivity.skipTo(this,
                String.valueOf(mAdapter.getItem(position).getId()), 1));
    }

    private void onItemAction(View view, JobReleaseBean.Items item) {
        int id = view.getId();
        if (id == R.id.tv_position_refresh) {
            // Refresh needs no confirmation and goes straight to the view model.
            mViewModel.refreshJob(item.getId());
        } else if (id == R.id.tv_position_auto_refresh) {
            ArrayList<CodeValueBean> items = new ArrayList<>();
            // The two arrays are paired by index. The loop runs over the labels' length, so
            // AUTO_REFRESH_TIME must be at least as long.
            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                items.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
            }
            // Option 0 is preselected; the listener gets the row's item so the choice applies to
            // that job.
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(getContext(), "选择自动刷新周期", items, 0,
                    new AutoRefreshPickedListener(this, item));
        } else if (id == R.id.tv_position_top) {
            // On the top page this button cancels top after confirmation; on the other pages it
            // first checks the authentication center.
            if (mStatus == STATUS_TOP) {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定取消该职位的置顶吗？", "确定", "取消",
                        new TopJobDeleteDialogListener(this, item));
            } else {
                // Saved before the request because the reply is handled in
                // PositionsPageAuthCenterCallback, which reads the id and title from here.
                mAuthenticationJobId = item.getId();
                mAuthenticationJobTitle = item.getTitle();
                mViewModel.companyAuthenticationCenter("top");
            }
        } else if (id == R.id.tv_position_stop) {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定暂停招聘该职位吗？", "确定", "取消",
                    new StopJobDialogListener(this, item));
        } else if (id == R.id.tv_position_delete) {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定删除该职位吗？", "确定", "取消",
                    new DeleteJobDialogListener(this, item));
        }
    }

    /** Searches this page's positions by title. */
    public void search(String keyword) {
        // Null becomes the empty string, and the search restarts from page 1.
        mKeyword = keyword == null ? "" : keyword;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Any refresh goes back to the first page, so the reply replaces the rows instead of
        // appending.
        mPage = 1;
        loadData();
    }

    /** Called by the list callbacks once a page arrives. */
    public void showPage(JobReleaseBean data) {
        // Stops the spinner for both refresh and paging replies.
        binding.srl.setRefreshing(false);
        if (mPage == 1) {
            // Page 1 replaces the rows; a null reply clears them.
            mAdapter.setList(data == null ? null : data.getItems());
        } else if (data != null && data.getItems() != null) {
            // Later pages append; a null page or null items leave the rows unchanged.
            mAdapter.addData(data.getItems());
        }
    }

    /** After a change to one job: reload this page and tell the other pages. */
    public void changed() {
        // The event reaches every ReleaseEvent observer, including the one this page registered in
        // initData.
        LiveEventBus.get(ReleaseEvent.class).post(new ReleaseEvent());
    }
}
