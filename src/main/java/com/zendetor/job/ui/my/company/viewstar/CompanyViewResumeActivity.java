/*
 * Shows a paged list of a company's resume records, one of three kinds chosen by a tab, and opens
 * a resume when a row is tapped. The current kind (mType) and page (mPage) are shared state: every
 * fetch goes through loadData with those two values. Each reply comes back through a per-kind
 * callback into showPage, which drops replies for a kind no longer shown. selectTab and onRefresh
 * reset to page 1, while the load-more listener advances the page. A successful star removal
 * refreshes the current tab.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ActivityCompanyViewResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.CompanyResumesAdapter;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.DialogUtils;

import java.util.List;

import company.viewstar.listeners.ViewResumeFinishClickListener;
import company.viewstar.listeners.ViewResumeObserver1;
import company.viewstar.listeners.ViewResumeObserver2;
import company.viewstar.listeners.ViewResumeObserver3;
import company.viewstar.listeners.ViewResumeObserver5;

/**
 * Company: resume records, one tab each: 1 resumes it viewed, 2 resumes it starred (a long press
 * removes the star), 3 people who viewed the company. A row opens the resume.
 */
public class CompanyViewResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyViewResumeBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each type code from 1 to 3 is both the request's kind argument and the tab position plus
     * one, as selectTab's colouring assumes.
     */
    public static final int TYPE_VIEWED = 1, TYPE_STARRED = 2, TYPE_VIEWED_ME = 3;

    /**
     * The kind currently shown; showPage compares each reply's kind against it.
     */
    public int mType = TYPE_VIEWED;
    /**
     * The page last requested, starting at 1; showPage replaces the list on page 1 and appends on
     * any later page.
     */
    public int mPage = 1;
    public CompanyResumesAdapter mAdapter;

    /**
     * Puts the tab kind under the key "type", the same key initData reads back, where a missing
     * value defaults to 1.
     */
    public static void skipTo(MyFragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.skipIntent(CompanyViewResumeActivity.class, bundle);
    }

    @Override
    public ActivityCompanyViewResumeBinding getViewBinding() {
        return ActivityCompanyViewResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", TYPE_VIEWED);
        binding.title.tvTitle.setText("简历记录");
        mAdapter = new CompanyResumesAdapter();
        mAdapter.setEmptyView(R.layout.empty);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Each kind has its own live data and observer, so replies for different kinds never share
        // one stream. All observers are registered before selectTab starts the first fetch.
        mViewModel.getCompanyViewResumesLiveData(TYPE_VIEWED).observe(this, new ViewResumeObserver1(this));
        mViewModel.getCompanyViewResumesLiveData(TYPE_STARRED).observe(this, new ViewResumeObserver2(this));
        mViewModel.getCompanyViewResumesLiveData(TYPE_VIEWED_ME).observe(this, new ViewResumeObserver3(this));
        // This stream carries the star-removal result, separate from the three list streams.
        mViewModel.getDeleteCollectResumeLiveData().observe(this, new ViewResumeObserver5(this));
        selectTab(mType);
    }

    @Override
    public void loadData() {
        // Uses whatever mType and mPage hold at call time, so callers set them first.
        mViewModel.getCompanyViewResumes(mType, mPage);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ViewResumeFinishClickListener(this));
        binding.tvTab1.setOnClickListener(v -> selectTab(TYPE_VIEWED));
        binding.tvTab2.setOnClickListener(v -> selectTab(TYPE_STARRED));
        binding.tvTab3.setOnClickListener(v -> selectTab(TYPE_VIEWED_ME));
        binding.srl.setOnRefreshListener(this);
        // Load more raises the page before fetching. For example, after page 2 a scroll to the end
        // asks for page 3 of the current kind.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            loadData();
        });
        // The row's numeric id is turned into a string for the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CompanyResumeDetailActivity.skipTo(getContext(), String.valueOf(mAdapter.getItem(position).getId())));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning false on the other tabs leaves the long press unconsumed, so nothing
            // happens there.
            if (mType != TYPE_STARRED) {
                return false;
            }
            // The id is read before the dialog opens, so the confirm action removes the star of
            // the row that was pressed.
            String id = String.valueOf(mAdapter.getItem(position).getId());
            DialogUtils.showMessage(getContext(), "提示", "确定取消收藏该简历吗？", () -> mViewModel.deleteCollectResume(id));
            return true;
        });
    }

    /** Shows the tab of this type and loads its first page (the first load goes through here too). */
    public void selectTab(int type) {
        mType = type;
        TextView[] tabs = {binding.tvTab1, binding.tvTab2, binding.tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            // Tab index i is coloured as selected when i equals type minus 1. For example, type 2
            // highlights tvTab2 (index 1) and greys the other two.
            tabs[i].setTextColor(getResources().getColor(i == type - 1 ? R.color.color_0078FF : R.color.color_4D4D4D));
        }
        // Clearing the rows first keeps the previous kind's records from showing under the new tab
        // while its first page loads.
        mAdapter.setList(null);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        loadData();
    }

    /** Called by the list callbacks with one page of the given tab; a page of another tab is dropped. */
    public void showPage(int type, ResumesBean data) {
        // A reply for a kind the user has since left is discarded, for example a late page of kind
        // 1 that arrives after a switch to kind 3.
        if (type != mType) {
            return;
        }
        // Stops the pull-to-refresh spinner on every accepted reply.
        binding.srl.setRefreshing(false);
        // A null bean is treated the same as a page with no items.
        List<ResumesBean.Items> items = data == null ? null : data.getItems();
        // On page 1 the list is replaced, even with null, which leaves it empty so the empty view
        // set in initData can show. On later pages only a non-null page is appended.
        if (mPage == 1) {
            mAdapter.setList(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // An empty or missing page marks the end, so no more load-more requests fire. Any items
        // mean another page may follow.
        if (items == null || items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
