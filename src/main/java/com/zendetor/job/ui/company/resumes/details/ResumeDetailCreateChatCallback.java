/*
 * Handles a request to start a chat from the resume. A success opens ChatJieDianActivity for the
 * returned conversation. Failures go through onFailureFull, which also carries the bean: "501"
 * records the cost and offers payment, "5001" offers real-name verification, and every other code
 * gets the base failure handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailPayListener;
import app.company.resumedetail.listeners.RealNameAuthDialogListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 按简历发起聊天: "501" offers paying, "5001" real-name verification; success opens the chat.
 */
public class ResumeDetailCreateChatCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMJDConversationBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailCreateChatCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * onFailureFull is overridden rather than onFailure because the 501 case needs the bean's
     * cost.
     */
    @Override
    public void onFailureFull(IMJDConversationBean data, String code, String msg) {
        if ("501".equals(code)) {
            // The cost is kept in mVirtualMoneys for the payment listener. If the bean is null,
            // the earlier value stays.
            if (data != null) {
                this$0.mVirtualMoneys = data.getCost();
            }
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "立即支付", "取消",
                    new CompanyResumeDetailPayListener(this));
        } else if ("5001".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "去认证", "取消",
                    new RealNameAuthDialogListener(this));
        } else {
            // Other codes go to the base onFailure, so the bean is not passed on.
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(IMJDConversationBean data) {
        // conv_id is joined with "" to make a string, whatever its type is.
        ChatJieDianActivity.skipTo(this$0, data.getConv_id() + "", "", data.getName(), "", data.getAvatar());
    }
}
