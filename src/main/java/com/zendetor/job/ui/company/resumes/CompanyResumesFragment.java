/*
 * Shows the company's resume list as a paged RecyclerView with pull-to-refresh, a keyword search
 * box and a category filter. Every reload goes through onRefresh, which resets mPage to 1 and
 * calls loadData with the current mKeyword and category ids; load-more raises mPage instead.
 * Replies reach showPage, which replaces the list on page 1, appends on later pages, and ends
 * paging on an empty page. The keyword comes from the search key in handleEditorAction, and the
 * category ids come from the chooser result in onActivityResult.
 */
package com.zendetor.job.ui.company.resumes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

import app.company.resumes.CompanyResumesEditorActionListener;
import app.company.resumes.CompanyResumesItemClickListener;
import app.company.resumes.CompanyResumesJobSubareaClickListener;
import app.company.resumes.CompanyResumesMainSkipListener;
import app.company.resumes.CompanyResumesObserver1;
import app.company.resumes.CompanyResumesObserver3;
import app.company.resumes.CompanyResumesObserver4;

/**
 * Company "人才" tab: the resume list with keyword search and a position-category filter; a
 * row opens the resume detail.
 */
public class CompanyResumesFragment extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /** Request code of the category chooser (MultiChooseActivity). */
    public static final int REQUEST_SUBAREA = 2;

    /**
     * Left and right category ids from the chooser. They are null until a choice is made and are
     * passed to getResumes as they stand.
     */
    public String mJobSubareaLeftId;
    public String mJobSubareaRightId;
    /**
     * Starts empty and changes only when the search action fires.
     */
    public String mKeyword = "";
    /**
     * The page to request next: 1 after a refresh, raised by one for each load-more.
     */
    public int mPage = 1;
    public CompanyResumesAdapter mAdapter;

    @Override
    public FragmentCompanyResumesBinding getViewBinding() {
        return FragmentCompanyResumesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.resumeSubarea.tvName.setText("职位类别");
        mAdapter = new CompanyResumesAdapter();
        mAdapter.setEmptyView(R.layout.empty);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        binding.srl.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before loading, so after page 1 the next call asks for page 2;
            // showPage then sees mPage above 1 and appends.
            mPage++;
            loadData();
        });

        mViewModel.getResumesLiveData().observe(getViewLifecycleOwner(), new CompanyResumesObserver1(this));
        mViewModel.getResumeListPageConfigDataLiveData().observe(getViewLifecycleOwner(), new CompanyResumesObserver3(this));
        mViewModel.getMyCompanyLiveData().observe(getViewLifecycleOwner(), new CompanyResumesObserver4(this));

        // A company login also asks for its company, while the resume page config is requested in
        // every case.
        if (isLogin() && isCompanyAccount()) {
            isFirst = false; // the company's answer loads the list (CompanyResumesMyCompanyCallback), not the first resume
            mViewModel.getMyCompany();
        }
        mViewModel.getResumeListPageData();
    }

    @Override
    public void loadData() {
        mViewModel.getResumes(mPage, mKeyword, mJobSubareaLeftId, mJobSubareaRightId);
    }

    @Override
    public void setListener() {
        binding.edtSearch.setOnEditorActionListener(new CompanyResumesEditorActionListener(this));
        binding.resumeSubarea.cslFilter.setOnClickListener(new CompanyResumesJobSubareaClickListener(this));
        binding.ivBack.setOnClickListener(new CompanyResumesMainSkipListener(this));
        mAdapter.setOnItemClickListener(new CompanyResumesItemClickListener(this));
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // No next page is asked until the first one answers, or it would count as page 2.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadData();
    }

    /** Called by the list callback with one page of resumes. */
    public void showPage(ResumesBean data) {
        // Stops the spinner and turns load-more back on, after onRefresh turned it off.
        binding.srl.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        java.util.List<ResumesBean.Items> items = data == null ? null : data.getItems();
        // Page 1 replaces the whole list with whatever came back. Later pages append, and a null
        // list on a later page adds nothing.
        if (mPage == 1) {
            mAdapter.setList(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // An empty or missing page tells the load-more module there is nothing further; for
        // example, page 3 with no items stops further requests.
        if (items == null || items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Closes the soft keyboard for the window that holds the given view, and does nothing if the
     * input method service comes back null.
     */
    public void hideSoft(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Search key: search by the text. */
    public void handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored, so only the search key starts a query.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoft(v);
            // The keyword is read from edtSearch, not from v, and a new query always starts again
            // at page 1.
            mKeyword = getStringByUI(binding.edtSearch);
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when the view is gone or the result carries no extras, for example when
        // the chooser finishes without data.
        if (binding == null || intent == null || intent.getExtras() == null) {
            return;
        }
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            // The ids are stored as the chooser returns them; a missing key gives null.
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            String label = bundle.getString("selectRightNames");
            // An empty or missing name falls back to the 职位类别 placeholder.
            binding.resumeSubarea.tvName.setText(label == null || label.isEmpty() ? "职位类别" : label);
            // Reloads from page 1, so the new filter is never applied to an appended page.
            onRefresh();
        }
    }
}
