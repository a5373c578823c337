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
        // The bean carries no display fields yet; the row shows its layout only.
    }

    @Override
    public ItemResumeDetailEduBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailEduBinding.inflate(layoutInflater, parent, false);
    }
}
