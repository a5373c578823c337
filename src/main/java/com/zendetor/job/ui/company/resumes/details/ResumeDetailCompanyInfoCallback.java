/*
 * Handles the company info needed before an interview invitation is sent. The configuration
 * decides whether the company can choose an interview type or gets the offline invitation
 * directly.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;
import app.company.resumedetail.listeners.CompanyResumeDetailInterviewTypeListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 公司信息: picks the interview type (video enabled) or invites offline.
 */
public class ResumeDetailCompanyInfoCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<CompanyInfoBean> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailCompanyInfoCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyInfoBean data) {
        // mConfigBean must already be loaded, because it is read here without a null check.
        if (this$0.mConfigBean.isVip_company_video_interview_enable_flag()) {
            // The picker's listener receives the company info, so the chosen type can be applied
            // to the same data.
            DialogUtils.INSTANCE.showSelectInterviewTypePopup(this$0, new CompanyResumeDetailInterviewTypeListener(this, data));
        } else {
            // When video interviews are off, the offline type is used and no picker is shown.
            this$0.showInterviewInvitePopup(data, InterviewType.offline);
        }
    }
}
