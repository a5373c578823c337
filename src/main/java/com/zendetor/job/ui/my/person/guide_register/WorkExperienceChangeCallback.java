/*
 * Same as the add case, but for an edit of the existing work experience. On success it only posts
 * work_experience on the PersonalRegisterEvent channel and ignores the returned resume.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 注册引导--工作经历修改成功：发出 work_experience 事件，引导进入下一步。
 */
public class WorkExperienceChangeCallback extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding>.OnCallback<ResumeBean> {

    public final WorkExperienceActivity this$0;

    public WorkExperienceChangeCallback(WorkExperienceActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        LiveEventBus.get(PersonalRegisterEvent.class).post(PersonalRegisterEvent.work_experience);
    }
}
