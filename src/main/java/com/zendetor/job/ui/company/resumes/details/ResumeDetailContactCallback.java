/*
 * Shows the candidate's phone number after the contact request. A privacy number gets a custom
 * dialog built from DialogJobDetailPrivacyCallBinding, with the phone, an optional extension, an
 * expiry line and call and close buttons. Any other number gets the plain job-detail call dialog.
 * A failure with the 105 hook repeats the contact request with a true flag.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailCallContactListener;
import app.company.resumedetail.listeners.CompanyResumeDetailDismissDialogListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 联系方式: privacy numbers get the privacy call dialog, others the plain call dialog.
 */
public class ResumeDetailContactCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeContactBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailContactCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure105(String code, String msg) {
        // The base 105 handling runs first. The request is then made again for the same mId with
        // the extra true argument.
        super.onFailure105(code, msg);
        this$0.mViewModel.getResumeContact(this$0.mId, true);
    }

    @Override
    public void onSuccess(ResumeContactBean data) {
        // The bean is read without a null check, so a successful response must carry one.
        if (data.isPrivacyNumber()) {
            DialogJobDetailPrivacyCallBinding call = DialogJobDetailPrivacyCallBinding.inflate(this$0.getLayoutInflater());
            // Kept on the activity so that the listeners can reach the views after the dialog is
            // built.
            this$0.mPrivacyCallBinding = call;
            // With an empty or null extension, only the plain phone row is shown.
            if (TextUtils.isEmpty(data.getExtension())) {
                call.tvPrivacyPhone.setVisibility(View.VISIBLE);
                call.tvPrivacyPhone.setText(data.getPhone());
            } else {
                call.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                call.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                call.tvPrivacyExtension.setVisibility(View.VISIBLE);
                call.ivPrivacyExtension.setVisibility(View.VISIBLE);
                call.tvPrivacyPhoneExtension.setText(data.getPhone());
                call.tvPrivacyExtension.setText(data.getExtension());
            }
            // The expiry time is shown after the prefix "有效期至 " and is formatted by
            // FormatDateUtils.
            call.tvPrivacyExpire.setText("有效期至 " + FormatDateUtils.formatExpireTime(data.getExpire_time()));
            call.btDialogCall.setOnClickListener(new CompanyResumeDetailCallContactListener(this, data));
            call.ivDialogClose.setOnClickListener(new CompanyResumeDetailDismissDialogListener(this));
            // mCallDialog is stored on the activity so that the close listener can dismiss it.
            this$0.mCallDialog = new AlertDialog.Builder(this$0.getContext()).setView(call.getRoot()).create();
            // The window background is made transparent so that only the inflated layout is
            // visible.
            this$0.mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this$0.mCallDialog.show();
        } else {
            // The plain dialog gets an empty first argument and the phone number.
            DialogUtils.INSTANCE.showJobDetailCallDialog(this$0, "", data.getPhone());
        }
    }
}
