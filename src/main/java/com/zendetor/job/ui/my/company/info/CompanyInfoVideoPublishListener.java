/*
 * Receives the video publisher's progress and final result: progress updates the loading text,
 * success passes the upload's ids and URLs to the server save, and failure closes the loading and
 * shows why.
 */
package com.zendetor.job.ui.my.company.info;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;

/**
 * Listener of the intro-video publish: on success the server is told which video was uploaded
 * (its reply goes to CompanyInfoVideoSaveCallback); on failure the loading closes and the error is shown.
 */
public class CompanyInfoVideoPublishListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    public final CompanyInfoActivity this$0;

    public CompanyInfoVideoPublishListener(CompanyInfoActivity companyInfoActivity) {
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // The check avoids dividing by zero; example: 512 of 1024 bytes shows 50%.
        if (totalBytes > 0) {
            this.this$0.showLoading("上传中 " + (uploadBytes * 100 / totalBytes) + "%");
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A retCode of 0 means success; any other code ends the upload with the publisher's
        // message.
        if (result.retCode == 0) {
            this.this$0.mViewModel.saveCompanyVideo(result.videoId, result.videoURL, result.coverURL);
        } else {
            this.this$0.cancelLoading();
            ToastUtils.showShort("上传失败：" + result.descMsg);
        }
    }
}
