/*
 * Binds ResumeBean.Works rows and also provides the static show helper that the education, project
 * and training binders call on their included entry views. All four row kinds therefore render
 * from the same five values: title, role, start, end and content.
 */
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
        // Work rows take their period from join_at and leave_at, where the other kinds use
        // start_time and end_time.
        show(holder.getViewBinding(), data.getCompany(), data.getJob(), data.getJoin_at(), data.getLeave_at(), data.getContent());
    }

    /** Shows one entry of any kind of experience in a work entry's views (an open end: "至今"). */
    static void show(ItemResumeDetailWorkBinding binding, String title, String role, String start, String end, String content) {
        binding.tvWorkCompany.setText(title);
        binding.tvWorkJob.setText(role);
        // TextUtils.isEmpty treats null and an empty string alike, so start 2020-01 with a null
        // end gives "2020-01 - 至今".
        String leave = TextUtils.isEmpty(end) ? "至今" : end;
        binding.tvWorkTime.setText(start + " - " + leave);
        binding.tvWorkContent.setText(content);
        // Visibility is reset on every bind, so a recycled row that showed content hides it when
        // the new entry has none.
        binding.tvWorkContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public ItemResumeDetailWorkBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemResumeDetailWorkBinding.inflate(layoutInflater, parent, false);
    }
}
