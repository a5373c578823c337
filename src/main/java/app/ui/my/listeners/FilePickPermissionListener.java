/*
 * PermissionX result callback for the attachment-resume screen. It first dismisses the
 * PopuViewTips dialog, then, only when all requested permissions were granted, opens a
 * PathSelector file picker. The picker lets the user choose a single pdf, doc, docx or image file,
 * with files sorted by time in ascending order.
 */
package app.ui.my.listeners;

import com.zendetor.job.pathselector.PathSelector;
import com.zendetor.job.pathselector.utils.MConstants;
import com.zendetor.job.ui.my.UploadAttachmentPickItemListener;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.utils.PopuViewTips;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class FilePickPermissionListener implements RequestCallback {
    public final UploadAttachmentResumeActivity activity;

    public FilePickPermissionListener(UploadAttachmentResumeActivity uploadAttachmentResumeActivity) {
        this.activity = uploadAttachmentResumeActivity;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        UploadAttachmentResumeActivity uploadAttachmentResumeActivity = this.activity;
        // The tips dialog is closed whatever the outcome, so it does not remain on screen after a
        // denial.
        PopuViewTips.getInstance(uploadAttachmentResumeActivity.getContext()).dismissDialog();
        if (granted) {
            // The pick result comes back under request code 635; the extra popup items are served
            // by an UploadAttachmentPickItemListener built with "OK" and true.
            PathSelector.build(uploadAttachmentResumeActivity, 0).setRequestCode(635).setShowFileTypes("pdf", "doc", "docx", "png", "jpg", "jpeg", "png").setSelectFileTypes("pdf", "doc", "docx", "png", "jpg", "jpeg", "png").setMaxCount(1).setSortType(MConstants.SortRules.SORT_TIME_ASC).setMorePopupItemListeners(new UploadAttachmentPickItemListener(uploadAttachmentResumeActivity, "OK", Boolean.TRUE)).show();
        }
    }
}
