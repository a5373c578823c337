/*
 * Passes loaded starred jobs to showList only while mShowStar is true.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * The starred jobs arrived: show them while the starred view is on screen.
 */
public class ResumeDeliveryStarredListCallback extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<List<ResumeDeliveryBean.Items>> {

    public final ResumeDeliveryListActivity this$0;

    public ResumeDeliveryStarredListCallback(ResumeDeliveryListActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ResumeDeliveryBean.Items> data) {
        // A reply that lands after the user switched back to applications is ignored, so it cannot
        // replace that list or its empty text.
        if (this$0.mShowStar) {
            this$0.showList(data);
        }
    }
}
