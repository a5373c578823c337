/*
 * After a rename request succeeds, copies the activity's pending fileName into the first list
 * entry and redraws the list, so the new name shows without fetching the files again.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.LogUtils;

 public class UploadAttachmentRenameCallback extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding>.OnCallback<String> {

        public final UploadAttachmentResumeActivity
                activity;

        public UploadAttachmentRenameCallback(UploadAttachmentResumeActivity activity) {
            // OnCallback is an inner class of BaseActivity, so the activity is passed as its
            // enclosing instance.
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(String data) {
            // The list must hold a ResumeFileBean at INITIAL_INDEX (0); the cast is needed because
            // mResumeBeanList is a List<Object> that also holds the tip entry.
            LogUtils.d("data   -更新名称--" + data);

            ((ResumeFileBean) activity.
                    mResumeBeanList.get(activity.
                            INITIAL_INDEX)).setFile_name(activity.
                    fileName);
            activity.
                    mBinderAdapter.notifyDataSetChanged();
        }
    }
