package com.zendetor.job.ui.person.job.details;

import com.zendetor.job.bean.PerfectResumeInfoBean;

import java.util.List;

/**
 * 完善简历信息弹窗: once the missing fields are filled in, the delivery of the checked job goes on.
 */
public class PerfectResumeInfoListener implements PerfectResumeInfoDialog.OnPerfectResumeInfoListener {
    private final JobDetailActivity activity;

    public PerfectResumeInfoListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPerfectResumeInfo(List<PerfectResumeInfoBean> items) {
        activity.showLoading();
        activity.mViewModel.applyJob(activity.mApplyJobCheckId, false);
    }
}
