/*
 * After a successful resume refresh, shows a short toast and marks MyResumeActivity's result as
 * RESULT_OK.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的简历--刷新简历成功：提示。
 */
public class MyResumeRefreshCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final MyResumeActivity this$0;

    public MyResumeRefreshCallback(MyResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("刷新成功");
        // The activity is not finished here, so the caller gets RESULT_OK only once the user
        // leaves the screen.
        this$0.setResult(Activity.RESULT_OK);
    }
}
