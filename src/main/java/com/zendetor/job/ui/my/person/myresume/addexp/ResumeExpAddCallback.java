/*
 * After an entry is added, calls onExpChanged on the form, which shows a toast, returns RESULT_OK
 * and finishes; the returned resume is not used.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 简历经历--添加经历成功：提示并返回上一页（上一页刷新简历）。
 */
public class ResumeExpAddCallback extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding>.OnCallback<ResumeBean> {

    public final ResumeAddExpActivity this$0;

    public ResumeExpAddCallback(ResumeAddExpActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        this$0.onExpChanged("保存成功");
    }
}
