/*
 * Turns the company's hiring jobs into a single-choice list so that the company can pick which job
 * the chat is about. If there are no jobs, it shows a toast instead.
 */
package com.zendetor.job.ui.company.resumes.details;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.JobPickedListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 在招职位: the company picks the job to chat about.
 */
public class ResumeDetailHiringJobsCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<JobBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailHiringJobsCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JobBean data) {
        List<JobBean.Items> list = data.getItems();
        ArrayList<CodeValueBean> items = new ArrayList<>();
        // A null item list gives an empty choice list, which leads to the toast below.
        if (list != null) {
            for (JobBean.Items item : list) {
                // Each job becomes a CodeValueBean of its id as a string and its title. For
                // example, a job with id 12 becomes the code "12".
                items.add(new CodeValueBean(String.valueOf(item.getId()), item.getTitle()));
            }
        }
        // The size of the converted list is checked, so a null list and an empty list both show
        // the toast.
        if (items.size() > 0) {
            // Index 0 is pre-selected. The original list goes to JobPickedListener so that it can
            // match the chosen entry back to its job.
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(this$0, "选择沟通职位", items, 0, new JobPickedListener(this, list));
        } else {
            ToastUtils.showShort("您当前没有在招职位");
        }
    }
}
