/*
 * Reports how an attachment download ended: each callback posts a short toast onto the activity's
 * UI thread, showing "已保存:" plus the saved path on success and "下载失败" on failure.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.utils.MyUtils;

import okhttp3.Call;

import java.io.IOException;

 /**
  * Download listener for attachment files: tells where the file was saved, or that it failed.
  */
 public class UploadAttachmentDownloadListener implements MyUtils.DownloadFileListener {
        /**
         * Activity whose UI thread shows the toasts; Android toasts have to be shown from the main
         * thread, hence runOnUiThread.
         */
        public final UploadAttachmentResumeActivity
                activity;

        public UploadAttachmentDownloadListener(UploadAttachmentResumeActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onResponse(String file) {
            activity.runOnUiThread(() -> com.blankj.utilcode.util.ToastUtils.showShort("已保存:" + file));
        }

        @Override
        public void onFailure(Call call, IOException e) {
            activity.runOnUiThread(() -> com.blankj.utilcode.util.ToastUtils.showShort("下载失败"));
        }
    }
