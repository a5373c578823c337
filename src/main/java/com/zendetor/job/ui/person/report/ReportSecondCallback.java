/*
 * Prefills the report form's contact name and phone from the user-info reply, and ignores a null
 * reply.
 */
package com.zendetor.job.ui.person.report;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 举报 -- the user's info: fills the empty contact name and phone.
 */
public class ReportSecondCallback extends BaseActivity<MainViewModel, ActivityReportBinding>.OnCallback<UserInfoBean> {

    public final ReportActivity activity;

    public ReportSecondCallback(ReportActivity activity) {
        // Binds this inner OnCallback to the report activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        if (data == null) {
            return;
        }
        // Only an empty field with a non-empty value is filled, so text the user typed before the
        // reply arrived is kept; name and phone are decided separately.
        if (TextUtils.isEmpty(activity.binding.etReportName.getText()) && !TextUtils.isEmpty(data.getUsername())) {
            activity.binding.etReportName.setText(data.getUsername());
        }
        if (TextUtils.isEmpty(activity.binding.etReportPhone.getText()) && !TextUtils.isEmpty(data.getPhone())) {
            activity.binding.etReportPhone.setText(data.getPhone());
        }
    }
}
