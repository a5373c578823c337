/*
 * Handles a saved licence: it hides the loading the submit button showed and opens
 * CompanyContractActivity without finishing this screen.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;

/** Licence saved: on to the contact step. */
public class AuthenticationSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding>.OnCallback<Object> {

    public final CompanyAuthenticationActivity this$0;

    public AuthenticationSaveCallback(CompanyAuthenticationActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        CompanyContractActivity.show(this$0.getContext());
    }
}
