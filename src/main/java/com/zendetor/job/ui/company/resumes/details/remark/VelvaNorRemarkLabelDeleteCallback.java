/*
 * Handles a successful label deletion by calling the activity's loadData, which requests the
 * company label list again. The response object is not read, and nothing else on the screen is
 * touched here.
 */
package com.zendetor.job.ui.company.resumes.details.remark;


import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 删除标签: reloads the labels.
 */
public class VelvaNorRemarkLabelDeleteCallback extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding>.OnCallback<Object> {

    public final VelvaNorRemarkActivity this$0;

    public VelvaNorRemarkLabelDeleteCallback(VelvaNorRemarkActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.loadData();
    }
}
