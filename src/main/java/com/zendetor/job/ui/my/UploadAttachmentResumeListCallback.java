/*
 * Rebuilds the attachment list from the fetched files and ends it with exactly one tip entry in
 * both branches. With files, the adapter shows them in the order received, and the activity keeps
 * the same list for later updates. With none, a single blank file entry stands in as the upload
 * prompt.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.UploadAttachmentResumeTipsBean;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

 public class UploadAttachmentResumeListCallback  extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding>.OnCallback<List<ResumeFileBean>> {

        public final UploadAttachmentResumeActivity
                activity;

        public UploadAttachmentResumeListCallback(UploadAttachmentResumeActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<ResumeFileBean> list) {
            // A null list is handled the same as an empty one and takes the prompt branch.
            if (list != null && list.size() > 0) {
                activity.
                        mBinderAdapter.getData().clear();
                // A fresh list is built each time instead of being appended to, so repeated
                // fetches do not duplicate entries; two files give three items, with the files at
                // 0 and 1 and the tip at 2.
                activity.
                        mResumeBeanList = new ArrayList<>();
                activity.
                        mResumeBeanList.addAll(list);
                UploadAttachmentResumeTipsBean uploadAttachmentResumeTipsBean = new UploadAttachmentResumeTipsBean();
                uploadAttachmentResumeTipsBean.setTips(true);
                activity.
                        mResumeBeanList.add(uploadAttachmentResumeTipsBean);

                activity.
                        mBinderAdapter.setList(activity.
                                mResumeBeanList);
                activity.
                        mBinderAdapter.notifyDataSetChanged();
            } else {
                //默认上传
                ArrayList<Object> uploadResumeList = new ArrayList<>();
                // A default ResumeFileBean is the entry the binder shows as the upload prompt when
                // its name is empty.
                uploadResumeList.add(new ResumeFileBean());
                UploadAttachmentResumeTipsBean uploadAttachmentResumeTipsBean = new UploadAttachmentResumeTipsBean();
                uploadAttachmentResumeTipsBean.setTips(true);
                uploadResumeList.add(uploadAttachmentResumeTipsBean);
                activity.mResumeBeanList = null; // no file left: a tap on the entry uploads one
                activity.
                        mBinderAdapter.setList(uploadResumeList);
            }
        }
    }
