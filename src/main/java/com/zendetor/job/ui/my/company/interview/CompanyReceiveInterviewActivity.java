/*
 * Shows the company's interview invitations in three status tabs that share one list. mStatus and
 * mPage decide what loadData() requests, and one observer per status feeds the callbacks, which
 * pass each page to showPage(). selectTab() clears the list and restarts at page 1,
 * pull-to-refresh also restarts at page 1, and load-more advances the page. showPage() replaces
 * the list on page 1, appends on later pages, and ends paging at the first null or empty page.
 */
package com.zendetor.job.ui.my.company.interview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.MyFragment;

import java.util.ArrayList;
import java.util.List;

import app.interview.listener.InterviewBackClickListener;
import app.interview.listener.InterviewFirstObserver;
import app.interview.listener.InterviewSecondObserver;
import app.interview.listener.InterviewThirdObserver;

/** Company: its interview invitations, one tab per status: 1 to confirm, 2 accepted, 3 ended. */
public class CompanyReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Status of the visible tab, 1 to 3; selectTab highlights tab index mStatus - 1.
     */
    public int mStatus = 1;
    /**
     * Page last requested for mStatus. showPage reads it to choose between replacing and
     * appending, so it must be set before loadData() runs.
     */
    public int mPage = 1;
    public BinderAdapter mAdapter;

    public static void skipTo(MyFragment fragment) {
        fragment.skipIntent(CompanyReceiveInterviewActivity.class);
    }

    @Override
    public ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("面试邀请");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new CompanyReceiveInterviewBinder());
        mAdapter.setEmptyView(R.layout.empty);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // One observer per status; showPage drops any page whose status is not the visible tab.
        mViewModel.getCompanyInterviewListLiveData(1).observe(this, new InterviewFirstObserver(this));
        mViewModel.getCompanyInterviewListLiveData(2).observe(this, new InterviewSecondObserver(this));
        mViewModel.getCompanyInterviewListLiveData(3).observe(this, new InterviewThirdObserver(this));
        selectTab(mStatus);
    }

    @Override
    public void loadData() {
        mViewModel.getCompanyInterviewList(mStatus, mPage);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new InterviewBackClickListener(this));
        binding.tvTab1.setOnClickListener(v -> selectTab(1));
        binding.tvTab2.setOnClickListener(v -> selectTab(2));
        binding.tvTab3.setOnClickListener(v -> selectTab(3));
        binding.srl.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so showPage appends, because mPage is then
            // above 1.
            mPage++;
            loadData();
        });
    }

    /** Shows the tab of this status and loads its first page (the first load goes through here too). */
    public void selectTab(int status) {
        mStatus = status;
        TextView[] tabs = {binding.tvTab1, binding.tvTab2, binding.tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            // Tab i is highlighted when i == status - 1: status 2 colours tvTab2.
            tabs[i].setTextColor(getResources().getColor(i == status - 1 ? R.color.color_0078FF : R.color.color_4D4D4D));
        }
        // Clearing first keeps rows of the previous tab from showing under the new one while its
        // first page loads.
        mAdapter.setList(null);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        loadData();
    }

    /** Called by the list callbacks with one page of the given tab; a page of another tab is dropped. */
    public void showPage(int status, List<CompanyInterviewListBean.InterviewBean> items) {
        // For example, the user opens tab 2 while tab 1 is still loading; tab 1's answer carries
        // status 1, which is not mStatus 2, so it is ignored.
        if (status != mStatus) {
            return;
        }
        binding.srl.setRefreshing(false);
        if (mPage == 1) {
            // A null first page clears the list.
            mAdapter.setList(items == null ? null : new ArrayList<Object>(items));
        } else if (items != null) {
            mAdapter.addData(new ArrayList<Object>(items));
        }
        // A null or empty page ends paging, so further scrolling does not request page mPage + 1.
        if (items == null || items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
