/*
 * Stores the loaded account info globally and uses the account phone to fill the phone row when no
 * phone is set yet.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 基本信息--获取用户信息：保存用户信息，并把账号手机号先显示在手机号码一栏（简历里有手机号时以简历为准）。
 */
public class BasicPersonUserInfoCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<UserInfoBean> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonUserInfoCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (data == null) return;
        // The bean is stored even when the phone row is left unchanged.
        SystemConst.setUserInfoBean(data);
        // The account phone is used only while mPhone is empty; a phone from the resume either
        // stops this step or replaces it later, so the resume's phone wins in either order.
        if (TextUtils.isEmpty(this$0.mPhone) && !TextUtils.isEmpty(data.getPhone())) {
            this$0.mPhone = data.getPhone();
            this$0.binding.phone.tvInfoValue.setText(data.getPhone());
        }
    }
}
