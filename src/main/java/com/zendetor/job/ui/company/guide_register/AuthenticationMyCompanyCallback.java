/*
 * Receives the company record for the licence step and stores it on CompanyAuthenticationActivity,
 * whose submit sends its id. When certificates exist, the first one's id and url go to
 * showLicence, so a licence already on file can be submitted without a new upload.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;

/** The company as the server holds it: shows a licence already on file. */
public class AuthenticationMyCompanyCallback extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding>.OnCallback<CompanyBean> {

    public final CompanyAuthenticationActivity this$0;

    public AuthenticationMyCompanyCallback(CompanyAuthenticationActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        this$0.mCompanyBean = data;
        // Null and empty certificate lists leave the picture and mLicenceId as they were; any
        // certificate after the first is ignored.
        if (data.getCertificate() != null && !data.getCertificate().isEmpty()) {
            CompanyBean.Certificate certificate = data.getCertificate().get(0);
            this$0.showLicence(certificate.getId(), certificate.getUrl());
        }
    }
}
