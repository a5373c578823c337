package com.zendetor.job.ui.my;

import com.zendetor.job.utils.MyUtils;

import okhttp3.Call;

import java.io.IOException;

 /**
  * Download listener for attachment files; both callbacks currently ignore the result.
  */
 public class UploadAttachmentDownloadListener implements MyUtils.DownloadFileListener {
        public final UploadAttachmentResumeActivity
                activity;

        public UploadAttachmentDownloadListener(UploadAttachmentResumeActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onResponse(String file) {
        }

        @Override
        public void onFailure(Call call, IOException e) {

        }
    }
