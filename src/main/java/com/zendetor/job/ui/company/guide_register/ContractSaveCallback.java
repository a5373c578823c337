/*
 * Success handler for the contact save. It hides the loading indicator, shows a short toast that
 * the data was submitted, then calls finishGuide on CompanyContractActivity. Loading is cancelled
 * first so the indicator is gone before the guide ends.
 */
package com.zendetor.job.ui.company.guide_register;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;

/** Contact saved: the register guide is done. */
public class ContractSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyContractBinding>.OnCallback<Object> {

    public final CompanyContractActivity this$0;

    public ContractSaveCallback(CompanyContractActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this$0.cancelLoading();
        ToastUtils.showShort("资料已提交");
        this$0.finishGuide();
    }
}
