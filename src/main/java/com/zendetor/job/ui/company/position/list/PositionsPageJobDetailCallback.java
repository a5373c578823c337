/*
 * Last step of putting a job on top. Once the job detail reply succeeds, it calls topJob with the
 * id the page stored and the values in mTopJobDays and mTopJobType. The detail itself is not used;
 * only the success starts the request.
 */
package com.zendetor.job.ui.company.position.list;

import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 置顶职位详情: with the job confirmed, it is put on top with the chosen days and type.
 */
public class PositionsPageJobDetailCallback extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>.OnCallback<JobDetailBean> {

    public final PositionsPageFragment this$0;

    public PositionsPageJobDetailCallback(PositionsPageFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(JobDetailBean data) {
        // The id goes out as text; days and type are sent as stored, null included.
        this$0.mViewModel.topJob(String.valueOf(this$0.mAuthenticationJobId), this$0.mTopJobDays, this$0.mTopJobType);
    }
}
