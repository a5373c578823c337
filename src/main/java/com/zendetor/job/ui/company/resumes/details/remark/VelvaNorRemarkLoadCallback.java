/*
 * Copies the loaded remark into edtRemark and stores its label ids on the activity, then ticks any
 * matching labels already shown.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历备注: fills the remark and remembers the resume's label ids.
 */
public class VelvaNorRemarkLoadCallback extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding>.OnCallback<ResumeRemarkBean> {

    public final VelvaNorRemarkActivity this$0;

    public VelvaNorRemarkLoadCallback(VelvaNorRemarkActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeRemarkBean data) {
        // A null response leaves the text box and the stored ids unchanged.
        if (data == null) {
            return;
        }
        this$0.binding.edtRemark.setText(data.getRemark());
        this$0.mSelectedIds = data.getLabel_ids();
        // If the label list has not arrived yet, this ticks nothing; the labels callback reapplies
        // the ids later.
        this$0.applySelection();
    }
}
