/*
 * Handles the purchase of a resume chat record. When the request succeeds, a chat is created about
 * the resume. When it fails with 800200, a two-button dialog shows the server message and hands
 * the choice to MoneyManageDialogListener. All other failure codes get the default handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.MoneyManageDialogListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 购买聊天记录: "800200" offers recharging; success creates the chat.
 */
public class ResumeDetailBuyChatRecordCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<String> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailBuyChatRecordCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only this exact code opens the dialog; a null code falls through to the base handler.
        if ("800200".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "去充值", "取消",
                    new MoneyManageDialogListener(this));
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(String data) {
        // The returned string is not used; a successful purchase is enough to start the chat.
        this$0.createChatByResumeRequest();
    }
}
