/*
 * Runs after a star is removed on CalveBexActivity.
 */
package com.zendetor.job.ui.my.person.calvebex;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 取消收藏成功：提示，刷新列表，并让"我的"页返回时刷新。
 */
public class CalveBexCancelCallback extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<Object> {

    public final CalveBexActivity this$0;

    public CalveBexCancelCallback(CalveBexActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已取消收藏");
        // The result is set before the reload and stays OK for the rest of the screen's life, so
        // the caller sees it however the user later leaves.
        this$0.setResult(Activity.RESULT_OK);
        // This is the same request loadData makes.
        this$0.mViewModel.getStarJobList();
    }
}
