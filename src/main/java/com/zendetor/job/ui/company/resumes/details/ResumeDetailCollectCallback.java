/*
 * Confirms that a resume was saved to the favourites, then reloads the whole detail screen so that
 * it shows the new state.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 收藏简历.
 */
public class ResumeDetailCollectCallback extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<Object> {

    public final CompanyResumeDetailActivity this$0;

    public ResumeDetailCollectCallback(CompanyResumeDetailActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已收藏");
        // loadData fetches the detail again instead of the saved state being flipped locally.
        this$0.loadData();
    }
}
