/*
 * Extends the path selector's CommonItemListener, so the picker button named by name starts the
 * upload. Only the first selected entry is used, and it must be a file. saveFile sends it while a
 * loading text shows. The boolean returned from onClick decides whether the picker closes.
 */
package com.zendetor.job.ui.my;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.pathselector.entity.FileBean;
import com.zendetor.job.pathselector.listener.CommonItemListener;

import java.io.File;
import java.util.List;

/**
 * The file picker's confirm button: uploads the picked file as the attachment resume. With
 * closeOnPick the picker closes once a file was sent.
 */
public final class UploadAttachmentPickItemListener extends CommonItemListener {
    public final UploadAttachmentResumeActivity activity;
    private final boolean closeOnPick;

    public UploadAttachmentPickItemListener(UploadAttachmentResumeActivity activity, String name, Boolean closeOnPick) {
        super(name);
        this.activity = activity;
        // A null Boolean counts as false, so the picker stays open.
        this.closeOnPick = closeOnPick != null && closeOnPick;
    }

    @Override
    public boolean onClick(View v, TextView tv, List<FileBean> selectedFiles, String currentPath) {
        // Only index 0 is checked and uploaded; further selections are ignored, and a directory in
        // first place is refused.
        if (selectedFiles == null || selectedFiles.isEmpty() || selectedFiles.get(0).isDir()) {
            ToastUtils.showShort("请选择文件");
            // Returning false keeps the picker open so another file can be chosen.
            return false;
        }
        activity.showLoading("上传中");
        activity.mViewModel.saveFile(new File(selectedFiles.get(0).getPath()));
        // The answer is given before the upload replies, so closing does not wait for the upload.
        return closeOnPick;
    }
}
