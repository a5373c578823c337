/*
 * On success, calls the activity's loadData, which requests the company label list again. The
 * response object is ignored.
 */
package com.zendetor.job.ui.company.resumes.details.remark;


import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 新增标签 (from this screen): reloads the labels.
 */
public class VelvaNorRemarkLabelAddCallback extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding>.OnCallback<Object> {

    public final VelvaNorRemarkActivity this$0;

    public VelvaNorRemarkLabelAddCallback(VelvaNorRemarkActivity activity) {
        // activity.super() gives this inner OnCallback subclass its enclosing BaseActivity
        // instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.loadData();
    }
}
