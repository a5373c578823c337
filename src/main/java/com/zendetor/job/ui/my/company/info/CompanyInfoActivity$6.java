/*
 * After a video delete succeeds, resets the video group to a single upload tile so a new video can
 * be added.
 */
package com.zendetor.job.ui.my.company.info;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyInfoActivity$6 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<DeleteVideoInfoBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$6(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(DeleteVideoInfoBean deleteVideoInfoBean) {
        this.this$0.mVideos.clear();
        this.this$0.mVideos.add(new CompanyInfoUploadBean());
        this.this$0.mVideoAdapter.setList(this.this$0.mVideos);
    }
}
