/*
 * Answers the attachment delete request with a toast, then calls getUserFile so the list is
 * rebuilt from the server.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class UploadAttachmentDeleteCallback extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding>.OnCallback<Object> {

    public final UploadAttachmentResumeActivity this$0;

    public UploadAttachmentDeleteCallback(UploadAttachmentResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The attachment resume was deleted: reload the list (which then offers the upload item). */
    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除成功");
        // The list is fetched again rather than edited locally, so the screen shows the server's
        // state.
        this$0.mViewModel.getUserFile();
    }
}
