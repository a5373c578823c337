/*
 * Fills the basic info form from the loaded resume: avatar, name, gender, birthday, education,
 * work experience, phone and privacy, plus each custom field's value. Coded values are matched
 * against local lists by code or value through find, which the intention callback also uses. Each
 * matched code is stored on BasicPersonInfoActivity for the next save. Custom values are filled
 * only into the field list that the custom fields callback stored before it requested this resume.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * 基本信息--获取简历：回显头像、姓名、性别、出生日期、学历、工作经验、手机号、隐私状态和自定义字段的值。
 */
public class BasicPersonResumeCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonResumeCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The entry whose code or value equals the given text, or null. */
    static CodeValueBean find(List<CodeValueBean> list, String codeOrValue) {
        if (list == null || TextUtils.isEmpty(codeOrValue)) return null;
        for (CodeValueBean bean : list) {
            if (codeOrValue.equals(bean.getCode()) || codeOrValue.equals(bean.getValue())) return bean;
        }
        return null;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        if (data == null) return;
        BasicPersonInfoActivity a = this$0;
        ActivityBasicPersonInfoBinding b = a.binding;
        a.mResumeBean = data;
        // Real-name status is kept on the activity; this callback does not use it.
        a.hasRealName = data.isIs_authentication();
        // The avatar loads only when there is a URL, and it is cropped to a circle.
        if (data.getUser_photo() != null && !TextUtils.isEmpty(data.getUser_photo().getUrl())) {
            Glide.with(a.getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(b.avatar.ivInfoAvatar);
        }
        // A null name becomes "", so mName and the row are never null.
        a.mName = data.getName() == null ? "" : data.getName();
        b.name.tvInfoValue.setText(a.mName);
        // The numeric gender is turned into text and matched against the gender list by code or
        // value.
        CodeValueBean gender = find(SystemConst.getGenderList(true), String.valueOf(data.getGender()));
        if (gender != null) {
            a.mGenderCode = gender.getCode();
            b.gender.tvInfoValue.setText(gender.getValue());
        }
        a.mBirthday = data.getBirthday() == null ? "" : data.getBirthday();
        b.birthday.tvInfoValue.setText(a.mBirthday);
        CodeValueBean edu = find(SystemConst.getEduList(true), data.getEducation());
        if (edu != null) {
            a.mEduCode = edu.getCode();
            b.education.tvInfoValue.setText(edu.getValue());
        }
        // years_name is tried first and the numeric years second; e.g. a name that matches
        // nothing, with years 3, falls back to matching "3".
        CodeValueBean exps = find(SystemConst.getWorkExpsList(true), data.getYears_name());
        if (exps == null) exps = find(SystemConst.getWorkExpsList(true), String.valueOf(data.getYears()));
        if (exps != null) {
            a.mWorkExpsCode = exps.getCode();
            b.jobExperience.tvInfoValue.setText(exps.getValue());
        }
        // An empty resume phone keeps whatever phone the user info callback may already have
        // shown.
        if (!TextUtils.isEmpty(data.getPhone())) {
            a.mPhone = data.getPhone();
            b.phone.tvInfoValue.setText(data.getPhone());
        }
        CodeValueBean privacy = find(SystemConst.getPrivacyList(), String.valueOf(data.getPrivacy()));
        if (privacy != null) {
            a.mPrivacyCode = privacy.getCode();
            b.privacy.tvInfoValue.setText(privacy.getValue());
        }
        // Each field's value is looked up by its key, missing values become "", and the adapter
        // gets the updated list.
        if (a.mCustomerFieldBeans != null) {
            for (CustomerFieldBean field : a.mCustomerFieldBeans) {
                String value = a.getCustomFieldValue(field.getKey());
                field.setValue(value == null ? "" : value);
            }
            a.mCustomFieldAdapter.setList(a.mCustomerFieldBeans);
        }
    }
}
