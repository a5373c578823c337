/*
 * Fills the job intention form from the loaded resume. It copies the expectation's ids, salary
 * bounds and names into BasicPersonInfoActivity's fields and shows them on screen. Work type and
 * current state are matched by code or value against local lists.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 求职意向--获取简历：回显期望职位、期望薪资、工作地点、工作性质和当前状态。
 */
public class BasicPersonIntentionCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonIntentionCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data == null) return;
        BasicPersonInfoActivity a = this$0;
        ActivityBasicPersonInfoBinding b = a.binding;
        // The whole bean is kept on the activity as well as the fields taken from it.
        a.mResumeBean = data;
        ResumeBean.Expect expect = data.getExpect();
        if (expect != null) {
            // The ids and amounts go back out with the save, so a change of one field keeps the others.
            a.mPositionLeftIds = expect.getInfo_subarea();
            a.mPositionRightIds = expect.getInfo_category();
            a.mJobAddressIds = expect.getJob_region();
            a.mSalaryLow = expect.getJob_salary_from();
            a.mSalaryHigh = expect.getJob_salary_to();
            // A null name leaves the field and the row as they were, and no empty text is written.
            if (expect.getCategory_name() != null) {
                a.mPositionName = expect.getCategory_name();
                b.expectPosition.tvInfoValue.setText(a.mPositionName);
            }
            // The salary text comes straight from the server and is not built from the two bounds.
            b.expectSalary.tvInfoValue.setText(expect.getSalary_name());
            if (expect.getCity_name() != null) {
                a.mJobAddressNames = expect.getCity_name();
                b.jobAddress.tvInfoValue.setText(a.mJobAddressNames);
            }
            // type_name may be a code or a display value, since find matches either one; with no
            // match, mJobTypeCode stays unchanged.
            CodeValueBean type = BasicPersonResumeCallback.find(SystemConst.getWorkTypeList(), expect.getType_name());
            if (type != null) {
                a.mJobTypeCode = type.getCode();
                b.jobType.tvInfoValue.setText(type.getValue());
            }
        }
        // job_instant is turned into text before matching; e.g. 1 becomes "1" and matches a state
        // whose code or value is "1".
        CodeValueBean state = BasicPersonResumeCallback.find(SystemConst.getWorkStateList(), String.valueOf(data.getJob_instant()));
        if (state != null) {
            a.mJobStateCode = state.getCode();
            b.jobState.tvInfoValue.setText(state.getValue());
        }
    }
}
