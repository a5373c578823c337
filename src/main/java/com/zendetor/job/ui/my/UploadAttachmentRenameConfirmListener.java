/*
 * Confirm handler of the rename input dialog. It trims the text, refuses blank input with a toast,
 * stores the trimmed name in activity.fileName, and then calls updateFileName with the id of the
 * entry at INITIAL_INDEX in mResumeBeanList.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.zendetor.job.bean.ResumeFileBean;

/**
 * The rename dialog's confirm: keeps the new name (shown once the server accepts it, see
 * UploadAttachmentRenameCallback) and asks the server to rename the attachment.
 */
public final class UploadAttachmentRenameConfirmListener implements OnInputConfirmListener {
    public final UploadAttachmentResumeActivity activity;

    public UploadAttachmentRenameConfirmListener(UploadAttachmentResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text) {
        // The null guard sends null, "" and "   " alike to the toast, and no request is made.
        if (TextUtils.isEmpty(text == null ? null : text.trim())) {
            ToastUtils.showShort("请输入简历名称");
            return;
        }
        activity.fileName = text.trim();
        // mResumeBeanList holds plain objects, so the entry at INITIAL_INDEX is cast to
        // ResumeFileBean to reach getId.
        ResumeFileBean bean = (ResumeFileBean) activity.mResumeBeanList.get(UploadAttachmentResumeActivity.INITIAL_INDEX);
        activity.mViewModel.updateFileName(String.valueOf(bean.getId()), activity.fileName);
    }
}
