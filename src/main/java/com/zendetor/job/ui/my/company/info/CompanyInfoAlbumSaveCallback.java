/*
 * Answers the album save request: each success counts down the activity's pending save count by
 * one and lets exitPage decide whether the page can close.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Callback for the album save; like the info save it counts down the pending calls and then tries
 * to leave the page.
 */
public class CompanyInfoAlbumSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<Object> {
    /**
     * The activity whose counter and exitPage this callback uses.
     */
    public final CompanyInfoActivity this$0;

    public CompanyInfoAlbumSaveCallback(CompanyInfoActivity companyInfoActivity) {
        // OnCallback is an inner class of BaseActivity, so it must be built on an enclosing
        // activity instance.
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Decrementing before exitPage lets the last answer close the page.
        this.this$0.mApiCount--;
        this.this$0.exitPage();
    }
}
