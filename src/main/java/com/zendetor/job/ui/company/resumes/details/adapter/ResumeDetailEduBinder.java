/*
 * Renders one education entry by inflating ItemResumeDetailEduBinding and delegating to
 * ResumeDetailWorkBinder.show with its included entry views, so education rows share the work
 * row's display rules.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeDetailEduBinding;

/**
 * One education entry of the resume detail list.
 */
public class ResumeDetailEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeDetailEduBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeDetailEduBinding> holder, ResumeBean.Educations data) {
        // School becomes the title, degree name the second line, start and end the period, and
        // major the content line, which is hidden when empty.
        ResumeDetailWorkBinder.show(holder.getViewBinding().entry, data.getSchool(), data.getDegree_name(), data.getStart_time(), data.getEnd_time(), data.getMajor());
    }

    @Override
    public ItemResumeDetailEduBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailEduBinding.inflate(layoutInflater, parent, false);
    }
}
