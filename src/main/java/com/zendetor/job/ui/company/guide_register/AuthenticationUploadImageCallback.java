/*
 * Handles an uploaded licence image: it hides the upload loading, empties the pending list and
 * shows the picture, whose id becomes mLicenceId for the later submit.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;

/** Licence picture uploaded: show it and keep its id. */
public class AuthenticationUploadImageCallback extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding>.OnCallback<UploadImageBean> {

    public final CompanyAuthenticationActivity this$0;

    public AuthenticationUploadImageCallback(CompanyAuthenticationActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        this$0.cancelLoading();
        // Clearing the list means a later uploadImage call finds it empty and does not upload the
        // same file again.
        this$0.mPreUploadPhotoList.clear();
        this$0.showLicence(data.getId(), data.getUrl());
    }
}
