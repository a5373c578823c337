/*
 * Handles the authentication check that comes before the candidate's contact details are shown. If
 * the check succeeds, the contact request for mId starts. Two failure codes each open a dialog
 * showing the server message. Any other failure code goes to the base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.R;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailCallKefuListener10;
import app.company.resumedetail.listeners.CompanyResumeDetailContactListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 认证中心: "800100" informs, "800400" offers the support line; success loads the contact.
 */
public class ResumeDetailAuthCenterCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailAuthCenterCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // For 800100 the dialog uses the one-listener form of showMessage with
        // CompanyResumeDetailContactListener, which receives this callback.
        if ("800100".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, new CompanyResumeDetailContactListener(this));
        } else if ("800400".equals(code)) {
            // For 800400 the dialog has two buttons: the str_contract_kefu string and "取消". The
            // listener receives this callback so that it can reach the activity.
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg,
                    this$0.getString(R.string.str_contract_kefu), "取消", new CompanyResumeDetailCallKefuListener10(this));
        } else {
            // Codes other than these two, including null, get the default failure handling.
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Uses mId, so it must already hold the right id, for example the one set by
        // ResumeDetailApplyRecordCallback.
        this$0.mViewModel.getResumeContact(this$0.mId);
    }
}
