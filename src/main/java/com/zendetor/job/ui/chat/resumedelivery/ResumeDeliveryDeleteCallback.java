/*
 * Handles a deleted application on ResumeDeliveryListActivity: a short toast, RESULT_OK for
 * whoever opened the list, then a fresh load.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * An application was deleted: say so, reload the list, and let the opener refresh its counts.
 */
public class ResumeDeliveryDeleteCallback extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<Object> {

    public final ResumeDeliveryListActivity this$0;

    public ResumeDeliveryDeleteCallback(ResumeDeliveryListActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除成功");
        // setResult only records the result, which the opener sees when the list closes; loadData
        // then picks applications or starred jobs by mShowStar.
        this$0.setResult(Activity.RESULT_OK);
        this$0.loadData();
    }
}
