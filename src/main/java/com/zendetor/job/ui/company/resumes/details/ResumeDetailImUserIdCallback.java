/*
 * Handles the IM user lookup for the resume. A success opens the chat for the returned IM user. A
 * "501" failure offers payment, and its positive button is "立即支付". Every other code gets the base
 * failure handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.utils.DialogUtils;
import app.company.resumedetail.listeners.CompanyResumeDetailBuyRecordListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * IM 用户: "501" asks to pay for the record first; success opens the chat.
 */
public class ResumeDetailImUserIdCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMUserIdBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailImUserIdCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailureFull(IMUserIdBean data, String code, String msg) {
        // The cost is saved whatever the code, as long as a bean is present, so mVirtualMoneys can
        // change even on failures other than 501.
        if (data != null) {
            this$0.mVirtualMoneys = data.getCost();
        }
        // CompanyResumeDetailBuyRecordListener handles the payment choice.
        if ("501".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this$0.getContext(), "提示", msg, "立即支付", "取消",
                    new CompanyResumeDetailBuyRecordListener(this));
        } else {
            // The base onFailure is called, so the bean is not passed on.
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(IMUserIdBean data) {
        // onSkipChat receives only the IM user id.
        this$0.onSkipChat(data.getImUserId());
    }
}
