/*
 * Handles a saved basic-info step: it hides the loading the submit button showed and opens
 * CompanyCompleteInfoActivity without finishing this screen.
 */
package com.zendetor.job.ui.company.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/** Basic info saved: on to the next step of the guide. */
public class BasicInfoSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyBasicInfoBinding>.OnCallback<Object> {

    public final CompanyBasicInfoActivity this$0;

    public BasicInfoSaveCallback(CompanyBasicInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        CompanyCompleteInfoActivity.show(this$0.getContext());
    }
}
