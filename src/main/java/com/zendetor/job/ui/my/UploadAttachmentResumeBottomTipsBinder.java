/*
 * Draws the trailing tip row below the file entries; the row's content comes entirely from its
 * layout, so convert binds nothing and the bean's tips flag is not read here.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.UploadAttachmentResumeTipsBean;
import com.zendetor.job.databinding.ItemUploadAttachmentResumeBottomTipsBinding;

 public class UploadAttachmentResumeBottomTipsBinder extends QuickViewBindingItemBinder<UploadAttachmentResumeTipsBean, ItemUploadAttachmentResumeBottomTipsBinding> {
        @Override
        public ItemUploadAttachmentResumeBottomTipsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView adds the row itself.
            return ItemUploadAttachmentResumeBottomTipsBinding.inflate(inflater, parent, false);
        }

        @Override
        public void convert(BinderVBHolder<ItemUploadAttachmentResumeBottomTipsBinding> holder, final UploadAttachmentResumeTipsBean bean) {

        }
    }
