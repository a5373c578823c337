/*
 * Renders one training experience through ResumeDetailWorkBinder.show, applied to the entry views
 * inside ItemResumeDetailTrainBinding.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeDetailTrainBinding;

/**
 * One training experience of the resume detail list.
 */
public class ResumeDetailTrainBinder extends QuickViewBindingItemBinder<ResumeBean.Trains, ItemResumeDetailTrainBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeDetailTrainBinding> holder, ResumeBean.Trains data) {
        // Agency is the title and course the second line. A missing end time reads 至今, and the
        // content line disappears when content is empty.
        ResumeDetailWorkBinder.show(holder.getViewBinding().entry, data.getAgency(), data.getCourse(), data.getStart_time(), data.getEnd_time(), data.getContent());
    }

    @Override
    public ItemResumeDetailTrainBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailTrainBinding.inflate(layoutInflater, parent, false);
    }
}
