/*
 * Receives the signature for publishing the chosen video, gives the publisher the returned app id,
 * and starts uploading the file at mVideoPath.
 */
package com.zendetor.job.ui.my.company.info;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;

public class CompanyInfoActivity$3 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<VideoSignatureBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$3(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(VideoSignatureBean videoSignatureBean) {
        // The app id is set before publishVideo so that this publish uses it.
        this.this$0.mVideoPublish.setAppId(videoSignatureBean.getAppid());
        // Loading is shown before the publish call starts. A non-zero return code means publishing
        // did not start; the loading is closed and the toast reports the failure.
        this.this$0.showLoading("上传中...");
        TXUGCPublishTypeDef.TXPublishParam tXPublishParam = new TXUGCPublishTypeDef.TXPublishParam();
        // The param pairs the server-issued signature with the local file path.
        tXPublishParam.signature = videoSignatureBean.getSignature();
        tXPublishParam.videoPath = this.this$0.mVideoPath;
        int publishVideo = this.this$0.mVideoPublish.publishVideo(tXPublishParam);
        // On a zero return nothing here closes the loading dialog.
        if (publishVideo != 0) {
            Log.d("CompanyInfoActivity", "发布失败，错误码：" + publishVideo);
            this.this$0.cancelLoading();
            ToastUtils.showShort("上传失败");
        }
    }
}
