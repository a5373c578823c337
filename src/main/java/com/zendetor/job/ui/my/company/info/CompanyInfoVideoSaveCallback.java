/*
 * Answers the request that saves the uploaded video on the server: success starts asking for the
 * video's status, and failure shows the error and closes the loading.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Callback for saving the uploaded intro video on the server; then the video's processing status
 * is polled (CompanyInfoActivity$5) until it is ready.
 */
public class CompanyInfoVideoSaveCallback extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<Object> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoVideoSaveCallback(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The loading stays open with new text while the status request runs.
        this.this$0.showLoading("正在更新视频");
        this.this$0.mViewModel.getVideoInfo();
    }

    @Override
    public void onFailure(String code, String msg) {
        // The base handling runs first, then the loading is closed so the page is usable again.
        super.onFailure(code, msg);
        this.this$0.cancelLoading();
    }
}
