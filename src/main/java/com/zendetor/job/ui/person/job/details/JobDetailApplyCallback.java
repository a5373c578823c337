/*
 * Ends the resume delivery: on either answer it hides the loading and shows a toast, 投递成功 on
 * success or the server's message on failure.
 */
package com.zendetor.job.ui.person.job.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.ApplyJobBean;

/**
 * 投递简历: delivered.
 */
public class JobDetailApplyCallback extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ApplyJobBean> {

    public final JobDetailActivity this$0;

    public JobDetailApplyCallback(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.this$0 = jobDetailActivity;
    }

    @Override
    public void onSuccess(ApplyJobBean data) {
        // This loading was left running by JobDetailApplyCheckCallback, so it is cancelled on both
        // paths.
        this$0.cancelLoading();
        ToastUtils.showShort("投递成功");
    }

    @Override
    public void onFailure(String code, String msg) {
        this$0.cancelLoading();
        ToastUtils.showShort(msg);
    }
}
