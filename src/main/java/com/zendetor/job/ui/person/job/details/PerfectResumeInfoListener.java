/*
 * Turns the dialog's filled-in items into one parameter map and sends it as a resume change
 * through the job detail screen's view model, with the loading view shown first.
 */
package com.zendetor.job.ui.person.job.details;

import com.zendetor.job.bean.PerfectResumeInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 完善简历信息弹窗: the filled-in fields are saved to the resume, then the delivery of the checked job
 * goes on (JobDetailActivity, once the resume is saved).
 */
public class PerfectResumeInfoListener implements PerfectResumeInfoDialog.OnPerfectResumeInfoListener {
    private final JobDetailActivity activity;

    public PerfectResumeInfoListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPerfectResumeInfo(List<PerfectResumeInfoBean> items) {
        HashMap<String, Object> params = new HashMap<>();
        for (PerfectResumeInfoBean item : items) { // the check's names of the resume's edu and work_exp
            String key = item.getKey();
            // Example: key "education" is sent as "edu", "years" as "work_exp", and any other key
            // as it is; a repeated key keeps the last item's value.
            params.put("education".equals(key) ? "edu" : "years".equals(key) ? "work_exp" : key, item.getTipsValueRealData());
        }
        activity.showLoading();
        activity.mViewModel.changeResume(params);
    }
}
