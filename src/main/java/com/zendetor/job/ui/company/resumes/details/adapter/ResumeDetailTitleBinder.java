/*
 * Binds ResumeTitleBean section headers. The bean's type string is both the shown title and the
 * key that decides whether the invite text and icon appear.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ItemResumeDetailTitleBinding;

/**
 * A section title of the resume detail list ("基本信息", "工作经历", ...). The basic-info title
 * carries the "invite to complete the resume" entry (text and icon), handled by the screen.
 */
public class ResumeDetailTitleBinder extends QuickViewBindingItemBinder<ResumeTitleBean, ItemResumeDetailTitleBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeDetailTitleBinding> holder, ResumeTitleBean data) {
        ItemResumeDetailTitleBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(data.getType());
        // This is an exact string match: only a type equal to 基本信息 shows the invite views, and any
        // other or null type hides them. Because holders are recycled, both views are set on every
        // bind.
        int invite = "基本信息".equals(data.getType()) ? View.VISIBLE : View.GONE;
        binding.tvTitleInvite.setVisibility(invite);
        binding.ivTitleInvite.setVisibility(invite);
    }

    @Override
    public ItemResumeDetailTitleBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailTitleBinding.inflate(layoutInflater, parent, false);
    }
}
