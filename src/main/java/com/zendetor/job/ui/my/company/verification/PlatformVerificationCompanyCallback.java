/*
 * Fills the company-name view of PlatformVerificationActivity when a CompanyBean arrives, using
 * the activity it holds to reach the binding.
 */
package com.zendetor.job.ui.my.company.verification;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The company being verified: its name heads the screen.
 */
public class PlatformVerificationCompanyCallback extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding>.OnCallback<CompanyBean> {
    public final PlatformVerificationActivity this$0;

    public PlatformVerificationCompanyCallback(PlatformVerificationActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean companyBean) {
        // If the bean's name is null, the TextView shows empty text.
        this.this$0.binding.tvCompanyName.setText(companyBean.getName());
    }
}
