/*
 * Binds one JobBean row into the shared item layout, tints the whole row with a colour fixed when
 * the binder is made, and hands the labels to JobBinderLabelStyle for their look.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.job.list.listeners.JobBinderLabelStyle;

/**
 * Job list row, style one: the job's title, salary, company and labels (in the style's own look) on
 * the background colour the list passes in. The first row of the list gets a top gap.
 */
public class JobBinder extends QuickViewBindingItemBinder<JobBean.Items, ItemJobBinding> {
    private final int mBackgroundColorRes;

    public JobBinder(int backgroundColorRes) {
        mBackgroundColorRes = backgroundColorRes;
    }

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, JobBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        // The field holds a colour resource id, resolved through ContextCompat on every bind, so
        // every row of this binder gets the same tint.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), mBackgroundColorRes));
        // Set on every bind in both directions, because a recycled holder would otherwise keep the
        // gap of a former first row.
        binding.viewTopSpace.setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        // The layout's pinned tag is shown only by the Top binders; plain rows always hide it.
        binding.tvJobTop.setVisibility(View.GONE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        binding.lvJobLabel.setLabels(data.getLabels(), new JobBinderLabelStyle(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, because the RecyclerView attaches it itself.
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
