package com.zendetor.job.ui.company.resumes.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeDetailWorkBinding;

/**
 * One work experience: company, position, the period from joining to leaving, and the job
 * content (hidden when empty).
 */
public class ResumeDetailWorkBinder extends QuickViewBindingItemBinder<ResumeBean.Works, ItemResumeDetailWorkBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeDetailWorkBinding> holder, ResumeBean.Works data) {
        ItemResumeDetailWorkBinding binding = holder.getViewBinding();
        binding.tvWorkCompany.setText(data.getCompany());
        binding.tvWorkJob.setText(data.getJob());
        String leave = TextUtils.isEmpty(data.getLeave_at()) ? "至今" : data.getLeave_at();
        binding.tvWorkTime.setText(data.getJoin_at() + " - " + leave);
        binding.tvWorkContent.setText(data.getContent());
        binding.tvWorkContent.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public ItemResumeDetailWorkBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailWorkBinding.inflate(layoutInflater, parent, false);
    }
}
