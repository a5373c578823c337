/*
 * Prefills FindWorkTypeActivity with the saved job expectations and current job state from the
 * fetched resume. Ids and salary bounds are copied into the activity's fields and names into the
 * views. The work type and state are resolved against SystemConst's lists, so the activity holds
 * their codes rather than display text.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 求职意向--获取简历：回显已有的期望职位、期望薪资、工作地点、工作性质和当前状态。
 */
public class FindWorkTypeResumeCallback extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding>.OnCallback<ResumeBean> {

    public final FindWorkTypeActivity this$0;

    public FindWorkTypeResumeCallback(FindWorkTypeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * Returns the first entry whose code or label equals the given text, so a field stored either
     * way resolves. A null list or null text gives null.
     */
    private static CodeValueBean find(java.util.List<CodeValueBean> list, String codeOrValue) {
        if (list == null || codeOrValue == null) return null;
        for (CodeValueBean bean : list) {
            if (codeOrValue.equals(bean.getCode()) || codeOrValue.equals(bean.getValue())) return bean;
        }
        return null;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // A null resume leaves the form as it is.
        if (data == null) return;
        FindWorkTypeActivity a = this$0;
        ResumeBean.Expect expect = data.getExpect();
        if (expect != null) {
            // The ids and amounts go back out with the save, so a change of one field keeps the others.
            a.mPositionLeftIds = expect.getInfo_subarea();
            a.mPositionRightIds = expect.getInfo_category();
            a.mJobAddressIds = expect.getJob_region();
            a.mSalaryLow = expect.getJob_salary_from();
            a.mSalaryHigh = expect.getJob_salary_to();
            // A null category name leaves both the field and the view unchanged.
            if (expect.getCategory_name() != null) {
                a.mPositionName = expect.getCategory_name();
                a.binding.expectedPosition.tvInfoValue.setText(a.mPositionName);
            }
            // Salary shows the server's ready-made name, even when null, while the numeric bounds
            // above stay the saved values.
            a.binding.expectedSalary.tvInfoValue.setText(expect.getSalary_name());
            if (expect.getCity_name() != null) {
                a.mJobAddressNames = expect.getCity_name();
                a.binding.workAddress.tvInfoValue.setText(a.mJobAddressNames);
            }
            // The type arrives as a name and is matched against labels: a type_name equal to an
            // entry's value yields that entry's code.
            CodeValueBean type = find(SystemConst.getWorkTypeList(), expect.getType_name());
            if (type != null) {
                a.mJobTypeCode = type.getCode();
                a.binding.workQuality.tvInfoValue.setText(type.getValue());
            }
        }
        // The state is turned into text and matched by code; for example, a job_instant of 2
        // becomes "2" and finds the entry whose code is "2".
        CodeValueBean state = find(SystemConst.getWorkStateList(), String.valueOf(data.getJob_instant()));
        // With no match, the state code and view are left as they were.
        if (state != null) {
            a.mJobStateCode = state.getCode();
            a.binding.currentStatus.tvInfoValue.setText(state.getValue());
        }
    }
}
