/*
 * Prefills EducateExperiencedActivity from the fetched resume. It stores the first education entry
 * as the one being edited, then copies that entry's fields into the form and into the activity's
 * code and date fields.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 注册引导--教育经历获取简历：已有教育经历时编辑第一条并回显（从编辑页回来后不再覆盖输入）。
 */
public class EducateExperienceResumeCallback extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding>.OnCallback<ResumeBean> {

    public final EducateExperiencedActivity this$0;

    public EducateExperienceResumeCallback(EducateExperiencedActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        EducateExperiencedActivity a = this$0;
        // No resume or no entries leaves mEducations untouched and the form as it was.
        if (data == null || data.getEducations() == null || data.getEducations().isEmpty()) return;
        a.mEducations = data.getEducations().get(0);
        // mEducations is set before this check, so after returning from an edit the entry to
        // update is still known while the user's input is kept.
        if (a.isOnActivityResult) return;
        ResumeBean.Educations edu = a.mEducations;
        a.binding.school.tvInfoValue.setText(edu.getSchool());
        a.binding.expertise.tvInfoValue.setText(edu.getMajor());
        if (edu.getDegree() != null) {
            a.degreeCode = edu.getDegree();
            // The stored code is mapped to its label by a scan of the education list. With no
            // match the code is still kept, but the degree text stays as it was.
            for (CodeValueBean bean : SystemConst.getEduList(true)) {
                if (edu.getDegree().equals(bean.getCode())) {
                    a.binding.degree.tvInfoValue.setText(bean.getValue());
                }
            }
        }
        if (edu.getStart_time() != null) {
            a.binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(edu.getStart_time()));
            // The view shows year and month, while the field keeps the longer year-month-day form.
            a.mStartTime = FormatDateUtils.getYearMonthDayTime(edu.getStart_time());
        }
        if (edu.getEnd_time() != null) {
            a.binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(edu.getEnd_time()));
            a.mEndTime = FormatDateUtils.getYearMonthDayTime(edu.getEnd_time());
        }
    }
}
