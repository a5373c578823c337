/*
 * Lists the resumes the company has received, page by page, with pull-to-refresh and load-more.
 * mPage decides what loadData() asks for and whether showPage() replaces or appends. The list
 * observer hands each answer to showPage(). A row tap opens CompanyResumeDetailActivity for that
 * row.
 */
package com.zendetor.job.ui.my.company.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.CompanyResumesAdapter;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

import java.util.List;

import app.resume.listener.ResumeBackClickListener;
import app.resume.listener.ResumeReceiveObserver;

/** Company: the resumes received for its positions, page by page; a row opens the resume. */
public class CompanyReceiveResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 1-based. Reset to 1 by onRefresh and advanced by load-more before each request.
     */
    public int mPage = 1;
    public CompanyResumesAdapter mAdapter;

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, CompanyReceiveResumeActivity.class));
    }

    /** From a push (no activity context). */
    public static void skipToNewTask(Context context) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it Android refuses the start.
        context.startActivity(new Intent(context, CompanyReceiveResumeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public ActivityCompanyReceiveResumeBinding getViewBinding() {
        return ActivityCompanyReceiveResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("收到的简历");
        mAdapter = new CompanyResumesAdapter();
        mAdapter.setEmptyView(R.layout.empty);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getCompanyApplyListLiveData().observe(this, new ResumeReceiveObserver(this));
        // First page, with mPage still 1.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getCompanyApplyList(mPage);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ResumeBackClickListener(this));
        binding.srl.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advanced before the request, so showPage appends the answer.
            mPage++;
            loadData();
        });
        // The row's id goes as a String, together with its info_id and info; the remaining
        // arguments are fixed values on this screen.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CompanyResumeDetailActivity.skipTo(this, null, String.valueOf(mAdapter.getItem(position).getId()), mAdapter.getItem(position).getInfo_id(),
                        mAdapter.getItem(position).getInfo(), "", 0));
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        loadData();
    }

    /** Called by the list callback with one page. */
    public void showPage(ResumesBean data) {
        binding.srl.setRefreshing(false);
        // A null answer counts as a null page: on page 1 it clears the list, on later pages it
        // appends nothing, and in both cases paging ends.
        List<ResumesBean.Items> items = data == null ? null : data.getItems();
        if (mPage == 1) {
            mAdapter.setList(items);
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // A null or empty page ends load-more; a full page lets the next scroll request mPage + 1.
        if (items == null || items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
