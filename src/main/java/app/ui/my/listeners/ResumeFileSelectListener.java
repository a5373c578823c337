/*
 * Handles the option picked in an XPopup list for an uploaded attachment resume. Every action
 * works on the first entry of the activity's mResumeBeanList, so that list must hold at least one
 * entry before any branch runs. Index 0 downloads the file, index 1 asks for a new resume name,
 * and index 2 asks the view model to delete the file by id. Any other index is ignored.
 */
package app.ui.my.listeners;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.ui.my.UploadAttachmentDownloadListener;
import com.zendetor.job.ui.my.UploadAttachmentRenameConfirmListener;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.utils.MyUtils;

import java.util.Objects;

public final class ResumeFileSelectListener implements OnSelectListener {
    public final UploadAttachmentResumeActivity activity;

    public ResumeFileSelectListener(UploadAttachmentResumeActivity uploadAttachmentResumeActivity) {
        this.activity = uploadAttachmentResumeActivity;
    }

    @Override // com.lxj.xpopup.interfaces.OnSelectListener
    public final void onSelect(int i, String str) {
        UploadAttachmentResumeActivity uploadAttachmentResumeActivity = this.activity;
        Objects.requireNonNull(uploadAttachmentResumeActivity);
        if (i == 0) {
            // The saved name is file_name, a dot and ext; for example "cv" and "pdf" give
            // "cv.pdf". Download progress goes to UploadAttachmentDownloadListener.
            MyUtils.downloadResumeFile(uploadAttachmentResumeActivity, ((ResumeFileBean) uploadAttachmentResumeActivity.mResumeBeanList.get(0)).getUrl(), "附件下载中", ((ResumeFileBean) uploadAttachmentResumeActivity.mResumeBeanList.get(0)).getFile_name() + "." + ((ResumeFileBean) uploadAttachmentResumeActivity.mResumeBeanList.get(0)).getExt(), new UploadAttachmentDownloadListener(uploadAttachmentResumeActivity));
        } else if (i == 1) {
            Context context = uploadAttachmentResumeActivity.getContext();
            UploadAttachmentRenameConfirmListener renameListener = new UploadAttachmentRenameConfirmListener(uploadAttachmentResumeActivity);
            // The input popup has a title, empty content, no preset text, no hint and no cancel
            // listener; the typed name goes to UploadAttachmentRenameConfirmListener.
            new XPopup.Builder(context).asInputConfirm("简历名称", "", null, null, renameListener, null, 0).show();
        } else if (i == 2) {
            // The numeric id is turned into a String by appending "".
            uploadAttachmentResumeActivity.mViewModel.deleteUserFile(((ResumeFileBean) uploadAttachmentResumeActivity.mResumeBeanList.get(0)).getId() + "");
        }
    }
}
