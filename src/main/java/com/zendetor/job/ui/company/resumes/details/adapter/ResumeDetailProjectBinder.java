/*
 * Renders one project experience with the shared ResumeDetailWorkBinder.show, applied to the entry
 * views included in ItemResumeDetailProjectBinding.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeDetailProjectBinding;

/**
 * One project experience of the resume detail list.
 */
public class ResumeDetailProjectBinder extends QuickViewBindingItemBinder<ResumeBean.Projects, ItemResumeDetailProjectBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeDetailProjectBinding> holder, ResumeBean.Projects data) {
        // Name is the title and role the second line. Start 2019-03 with an empty end shows
        // "2019-03 - 至今", and empty content hides the content line.
        ResumeDetailWorkBinder.show(holder.getViewBinding().entry, data.getName(), data.getRole(), data.getStart_time(), data.getEnd_time(), data.getContent());
    }

    @Override
    public ItemResumeDetailProjectBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailProjectBinding.inflate(layoutInflater, parent, false);
    }
}
