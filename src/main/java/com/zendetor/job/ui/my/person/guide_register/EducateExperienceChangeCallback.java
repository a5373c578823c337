/*
 * After an existing education entry is updated, opens the work-experience step.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 注册引导--教育经历修改成功：进入下一步（工作经历）。
 */
public class EducateExperienceChangeCallback extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding>.OnCallback<ResumeBean> {

    public final EducateExperiencedActivity this$0;

    public EducateExperienceChangeCallback(EducateExperiencedActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // The returned bean is not used; only the success matters here.
        WorkExperienceActivity.show(this$0.getContext());
    }
}
