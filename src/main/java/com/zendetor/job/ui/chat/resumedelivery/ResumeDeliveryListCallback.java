/*
 * Passes loaded applications to showList only while mShowStar is false.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * The applications arrived: show them (unless the starred jobs are on screen meanwhile).
 */
public class ResumeDeliveryListCallback extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<List<ResumeDeliveryBean.Items>> {

    public final ResumeDeliveryListActivity this$0;

    public ResumeDeliveryListCallback(ResumeDeliveryListActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ResumeDeliveryBean.Items> data) {
        // Example: the user switches to starred jobs before this reply arrives; mShowStar is then
        // true, so the reply is dropped and the starred rows stay.
        if (!this$0.mShowStar) {
            this$0.showList(data);
        }
    }
}
