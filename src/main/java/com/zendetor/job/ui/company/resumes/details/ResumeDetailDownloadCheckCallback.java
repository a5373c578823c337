/*
 * Checks the download allowance before a resume is downloaded. The full-success hook either asks
 * for confirmation with the server message or starts the download for mResumeBean and mPositionId
 * at once. Failures with 10005 or 10007 offer the str_contract_kefu action. Both hooks close the
 * loading indicator first.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.R;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailCallKefuListener13;
import app.company.resumedetail.listeners.CompanyResumeDetailDownloadListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 下载次数检查: asks to continue when the server says so, otherwise downloads at once.
 */
public class ResumeDetailDownloadCheckCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<CheckShowBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailDownloadCheckCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * Left empty; the bean is handled in onSuccessFull, which also receives the message the dialog
     * needs.
     */
    @Override
    public void onSuccess(CheckShowBean data) {
    }

    @Override
    public void onFailure(String code, String msg) {
        // The loading indicator is closed before any branch, so it never stays open after a
        // failure.
        this$0.cancelLoading();
        // Both codes lead to the same dialog and listener; any other code goes to the base
        // handling.
        if ("10005".equals(code) || "10007".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg,
                    this$0.getString(R.string.str_contract_kefu), "取消", new CompanyResumeDetailCallKefuListener13(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccessFull(CheckShowBean data, String msg) {
        this$0.cancelLoading();
        // The bean is read without a null check; isShow alone decides between the dialog and the
        // direct download.
        if (data.isShow()) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "继续", "取消",
                    new CompanyResumeDetailDownloadListener(this));
        } else {
            // Both ids are converted to strings. mResumeBean must already be loaded by
            // ResumeDetailCallback.
            this$0.mViewModel.downloadResume(String.valueOf(this$0.mResumeBean.getId()), String.valueOf(this$0.mPositionId));
        }
    }
}
