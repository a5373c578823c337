/*
 * After a star is removed: a toast, RESULT_OK so the opener can refresh, and a reload of the list.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * A star was removed: say so, reload the starred jobs, and let the opener refresh its counts.
 */
public class ResumeDeliveryUnstarCallback extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<Object> {

    public final ResumeDeliveryListActivity this$0;

    public ResumeDeliveryUnstarCallback(ResumeDeliveryListActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已取消收藏");
        this$0.setResult(Activity.RESULT_OK);
        // loadData reloads whichever list mShowStar selects when the reply arrives; unstarring is
        // offered only in star mode, so this is normally the starred list.
        this$0.loadData();
    }
}
