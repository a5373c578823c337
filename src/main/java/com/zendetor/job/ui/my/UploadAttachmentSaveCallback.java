/*
 * Answers saveFile after an attachment upload: it shows a toast and reloads the user's files with
 * getUserFile, the same refresh that follows a delete.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class UploadAttachmentSaveCallback extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding>.OnCallback<Object> {

    public final UploadAttachmentResumeActivity this$0;

    public UploadAttachmentSaveCallback(UploadAttachmentResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The picked file was uploaded: reload the list. */
    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("上传成功");
        this$0.mViewModel.getUserFile();
    }
}
