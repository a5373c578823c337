/*
 * Pre-fills the basic-info page from a fetched resume. Each field is copied into both an activity
 * state field and its on-screen text, and only when the resume has a usable value, so an empty
 * resume field leaves what the activity already holds. Gender, education and work experience are
 * matched against the SystemConst option lists, and what gets stored is the matched bean's code.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * 注册引导--获取简历：回显已填过的头像、姓名、性别、出生日期、学历和工作经验。
 */
public class InputBasicInfoResumeCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {

    public final InputBasicInfoActivity this$0;

    public InputBasicInfoResumeCallback(InputBasicInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * Linear search that returns the first bean whose code or value equals the string, so the
     * resume may carry either form. A null list or an empty string returns null, and the caller
     * then skips that field. For example, a gender of 1 becomes "1" and matches a bean whose code
     * is "1".
     */
    private static CodeValueBean find(List<CodeValueBean> list, String codeOrValue) {
        if (list == null || TextUtils.isEmpty(codeOrValue)) return null;
        for (CodeValueBean bean : list) {
            if (codeOrValue.equals(bean.getCode()) || codeOrValue.equals(bean.getValue())) return bean;
        }
        return null;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data == null) return;
        InputBasicInfoActivity a = this$0;
        // The photo is only displayed here and mAvatarId is not set, so it keeps whatever an
        // upload set.
        if (data.getUser_photo() != null && !TextUtils.isEmpty(data.getUser_photo().getUrl())) {
            Glide.with(a.getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(a.binding.avatar.ivInfoAvatar);
        }
        if (!TextUtils.isEmpty(data.getName())) {
            a.mName = data.getName();
            a.binding.name.tvInfoValue.setText(a.mName);
        }
        CodeValueBean gender = find(SystemConst.getGenderList(true), String.valueOf(data.getGender()));
        if (gender != null) {
            a.mGenderCode = gender.getCode();
            a.binding.gender.tvInfoValue.setText(gender.getValue());
        }
        if (!TextUtils.isEmpty(data.getBirthday())) {
            a.mBirthday = data.getBirthday();
            a.binding.birthday.tvInfoValue.setText(a.mBirthday);
        }
        CodeValueBean edu = find(SystemConst.getEduList(true), data.getEducation());
        if (edu != null) {
            a.mEduCode = edu.getCode();
            a.binding.education.tvInfoValue.setText(edu.getValue());
        }
        CodeValueBean exps = find(SystemConst.getWorkExpsList(true), data.getYears_name());
        if (exps != null) {
            a.mWorkExpsCode = exps.getCode();
            a.binding.jobExperience.tvInfoValue.setText(exps.getValue());
        }
    }
}
