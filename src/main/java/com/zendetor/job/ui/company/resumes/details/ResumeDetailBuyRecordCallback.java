/*
 * Handles the purchase of a resume record. A failure with 800200 opens a dialog whose positive
 * button is "去充值". A success opens the chat, and the route depends on which IM system the
 * configuration selects.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailMoneyManageListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 购买记录: "800200" offers recharging; success opens the chat.
 */
public class ResumeDetailBuyRecordCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailBuyRecordCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Unlike ResumeDetailBuyChatRecordCallback, this dialog uses
        // CompanyResumeDetailMoneyManageListener, so each purchase flow keeps its own follow-up.
        if ("800200".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "去充值", "取消",
                    new CompanyResumeDetailMoneyManageListener(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // When isNodetechIM is true, the chat is created from the resume right away.
        if (SystemConst.getConfig().isNodetechIM()) {
            this$0.createChatByResumeRequest();
        } else {
            // Otherwise the IM user id is requested with the resume id as a string and an empty
            // second argument. mResumeBean is set by ResumeDetailCallback, so this branch assumes
            // the detail has already loaded.
            this$0.mViewModel.getIMUserId(String.valueOf(this$0.mResumeBean.getId()), "");
        }
    }
}
