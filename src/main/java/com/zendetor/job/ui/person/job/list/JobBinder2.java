/*
 * Binds one JobBean row into the shared item layout with no background tint, and styles the labels
 * through JobBinder2LabelStyle, which is given this binder.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.job.list.listeners.JobBinder2LabelStyle;

/**
 * Job list row, style two: the job's title, salary, company and labels; the first row of the list
 * gets a top gap.
 */
public class JobBinder2 extends QuickViewBindingItemBinder<JobBean.Items, ItemJobBinding> {

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, JobBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        // Written on every bind, shown or gone, because recycled holders keep the last row's
        // visibility.
        binding.viewTopSpace.setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        // Plain rows always hide the pinned tag that the Top binders show in this same layout.
        binding.tvJobTop.setVisibility(View.GONE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        binding.lvJobLabel.setLabels(data.getLabels(), new JobBinder2LabelStyle(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because the list attaches it.
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
