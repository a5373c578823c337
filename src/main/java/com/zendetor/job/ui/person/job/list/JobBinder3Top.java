/*
 * Binds one ImmediateJobBean row, the pinned kind, into the same layout as the plain style-three
 * rows. It differs from them only in the bean type, the visible pinned tag and the label style
 * JobBinder3TopLabelStyle.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.job.list.listeners.JobBinder3TopLabelStyle;

/**
 * Pinned (immediate) job row of list style three: shows the job's title, the pinned tag, salary,
 * company and labels; the first row of the list gets a top gap.
 */
public class JobBinder3Top extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemJobBinding> {

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, ImmediateJobBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        // Set every time in both directions, so a recycled holder never keeps a former first row's
        // gap.
        binding.viewTopSpace.setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        // Always shown here, while the plain binders always hide it in this same layout.
        binding.tvJobTop.setVisibility(View.VISIBLE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        binding.lvJobLabel.setLabels(data.getLabels(), new JobBinder3TopLabelStyle(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
