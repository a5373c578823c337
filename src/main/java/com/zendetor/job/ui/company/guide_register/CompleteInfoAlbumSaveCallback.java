/*
 * Success handler for the album save on the company info screen. It shares the activity's
 * mApiCount with the other save replies, so it only changes that count and hands control back to
 * the activity.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Album saved (changeCompanyAlbum). Like the info reply (ApiExitCallback), it lowers the pending
 * count and tries to leave the page.
 */
public class CompleteInfoAlbumSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<Object> {
    public final CompanyCompleteInfoActivity this$0;

    public CompleteInfoAlbumSaveCallback(CompanyCompleteInfoActivity companyCompleteInfoActivity) {
        // The callback is an inner class of BaseActivity, so it must be bound to the activity
        // instance.
        companyCompleteInfoActivity.super();
        this$0 = companyCompleteInfoActivity;
    }

    @Override
    public void onSuccess(Object object) {
        // The count drops before exitPage is called, so that call already sees this reply as done.
        // onFailure is not overridden here.
        this$0.mApiCount--;
        this$0.exitPage();
    }
}
