/*
 * Handles the answer to the pre-delivery resume check. A passing check goes straight on to
 * applyJob for the job id stored in mApplyJobCheckId. A failing check stops the chain and shows
 * the server's message.
 */
package com.zendetor.job.ui.person.job.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.ResumeRemarkBean;

/**
 * 投递前检查: the resume may be delivered, so deliver it.
 */
public class JobDetailApplyCheckCallback extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeRemarkBean> {

    public final JobDetailActivity this$0;

    public JobDetailApplyCheckCallback(JobDetailActivity jobDetailActivity) {
        jobDetailActivity.super();
        this.this$0 = jobDetailActivity;
    }

    @Override
    public void onSuccess(ResumeRemarkBean data) {
        // Loading is not cancelled here; it stays up until JobDetailApplyCallback answers the
        // delivery.
        this$0.mViewModel.applyJob(this$0.mApplyJobCheckId, true);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The chain stops here, so the loading must be ended on failure.
        this$0.cancelLoading();
        ToastUtils.showShort(msg);
    }
}
