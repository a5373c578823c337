/*
 * Takes the first work entry of a fetched resume as the activity's mWorks, then copies it onto the
 * form labels and the start and end time fields.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 注册引导--工作经历获取简历：已有工作经历时编辑第一条并回显（从编辑页回来后不再覆盖输入）。
 */
public class WorkExperienceResumeCallback extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding>.OnCallback<ResumeBean> {

    public final WorkExperienceActivity this$0;

    public WorkExperienceResumeCallback(WorkExperienceActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        WorkExperienceActivity a = this$0;
        // With no resume or no works, mWorks and the form are left as they are.
        if (resumeBean == null || resumeBean.getWorks() == null || resumeBean.getWorks().isEmpty()) return;
        a.mWorks = resumeBean.getWorks().get(0);
        // mWorks is set even when coming back from another page, but the form is not rewritten
        // then, so the user's fresh input is kept.
        if (a.isOnActivityResult) return;
        a.binding.companyName.tvInfoValue.setText(a.mWorks.getCompany());
        a.binding.position.tvInfoValue.setText(a.mWorks.getJob());
        a.binding.workContent.tvInfoValue.setText(a.mWorks.getContent());
        // Labels show year and month, while mStartTime and mEndTime keep the year-month-day form
        // built from the same join and leave values.
        a.binding.startTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(a.mWorks.getJoin_at()));
        a.binding.endTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(a.mWorks.getLeave_at()));
        a.mStartTime = FormatDateUtils.getYearMonthDayTime(a.mWorks.getJoin_at());
        a.mEndTime = FormatDateUtils.getYearMonthDayTime(a.mWorks.getLeave_at());
    }
}
