package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;

/**
 * Shared success handler for the submit requests. Each reply lowers the pending count and tries to
 * leave the page.
 */
public class ApiExitCallback extends BaseActivity.OnCallback {
    public final CompanyCompleteInfoActivity activity;

    public ApiExitCallback(CompanyCompleteInfoActivity companyCompleteInfoActivity) {
        // The callback is an inner class of BaseActivity, so it must be bound to the activity
        // instance.
        companyCompleteInfoActivity.super();
        activity = companyCompleteInfoActivity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.mApiCount--;
        activity.exitPage();
    }
}
