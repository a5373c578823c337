package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Company info saved (changeCompanyInfo). Like the album reply (CompleteInfoAlbumSaveCallback), it
 * lowers the pending count and tries to leave the page.
 */
public class ApiExitCallback extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<Object> {
    public final CompanyCompleteInfoActivity this$0;

    public ApiExitCallback(CompanyCompleteInfoActivity companyCompleteInfoActivity) {
        // The callback is an inner class of BaseActivity, so it must be bound to the activity
        // instance.
        companyCompleteInfoActivity.super();
        this$0 = companyCompleteInfoActivity;
    }

    @Override
    public void onSuccess(Object object) {
        this$0.mApiCount--;
        this$0.exitPage();
    }
}
