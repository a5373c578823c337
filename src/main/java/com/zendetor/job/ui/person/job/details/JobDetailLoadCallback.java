/*
 * Handles the job detail answer. On success it ends the loading, stores the job on the activity,
 * fills the page and starts the follow-up requests. On failure it ends the loading and shows the
 * message.
 */
package com.zendetor.job.ui.person.job.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.JobDetailBean;

/**
 * 职位详情: keeps the job and shows it.
 */
public class JobDetailLoadCallback extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailBean> {

    public final JobDetailActivity this$0;

    public JobDetailLoadCallback(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.this$0 = jobDetailActivity;
    }

    @Override
    public void onSuccess(JobDetailBean data) {
        this$0.cancelLoading();
        // Must be stored before the two calls below, which both read mJobDetailBean.
        this$0.mJobDetailBean = data;
        this$0.setJobInfoLayout(null, null);
        this$0.loadJobExtras();
    }

    @Override
    public void onFailure(String code, String msg) {
        this$0.cancelLoading();
        ToastUtils.showShort(msg);
    }
}
