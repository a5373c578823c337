/*
 * Closes the fast-registration screen once the work-experience save answers. Success raises the
 * static FAST_REGISTER_SUCCESS flag on BasicPersonInfoActivity and finishes with RESULT_OK.
 * Failure keeps the screen open.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.app.Activity;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 极简注册--工作经历添加成功：注册完成，返回。
 */
public class BasicPersonWorkAddCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonWorkAddCallback(BasicPersonInfoActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the enclosing activity instance has to
        // be supplied through this qualified super call.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // Runs after the base failure handling, so the user can press the button and submit again.
        this$0.binding.button.setEnabled(true);
    }
}
