/*
 * Shows the loaded resume on MyResumeActivity by passing a non-null result to showResume and
 * ignoring a null one.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 我的简历--获取简历：显示简历。
 */
public class MyResumeLoadCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeBean> {

    public final MyResumeActivity this$0;

    public MyResumeLoadCallback(MyResumeActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity has to be given as its
        // enclosing instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data != null) this$0.showResume(data);
    }
}
