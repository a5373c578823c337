/*
 * Passes the position list reply to PositionsPageFragment.showPage and makes sure the swipe
 * refresh spinner stops.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 职位列表: one page of this page type's positions.
 */
public class PositionsPageListCallback extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>.OnCallback<JobReleaseBean> {

    public final PositionsPageFragment this$0;

    public PositionsPageListCallback(PositionsPageFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(JobReleaseBean data) {
        this$0.showPage(data);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The spinner is stopped here as well as in showPage, so a request that never reaches
        // onSuccess does not leave it spinning, provided onCompleted is called for it.
        this$0.binding.srl.setRefreshing(false);
    }
}
