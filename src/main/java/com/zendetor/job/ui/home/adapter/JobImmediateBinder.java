/*
 * Binds a pinned job to the shared job-row layout. The colour resource from the list sets the row
 * background, isFirst decides the top gap, and the pinned tag always shows. Title, salary, company
 * and labels come from the item.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.home.listeners.binder.JobLabelTextProvider;

/**
 * Pinned (immediate) job row of list style one, on the background colour the list passes in:
 * shows the job's title, the pinned tag, salary, company and labels; the first row of the list gets
 * a top gap.
 */
public class JobImmediateBinder extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemJobBinding> {
    /**
     * This is a colour resource id, not a colour value, and it is resolved against the binder's
     * context on each bind.
     */
    private final int mBackgroundColorRes;

    public JobImmediateBinder(int backgroundColorRes) {
        mBackgroundColorRes = backgroundColorRes;
    }

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, ImmediateJobBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), mBackgroundColorRes));
        // The visibility is set on every bind because a recycled row keeps the visibility left by
        // the job it showed before.
        binding.viewTopSpace.setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        // Always visible, because every item this binder handles is a pinned job.
        binding.tvJobTop.setVisibility(View.VISIBLE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        binding.lvJobLabel.setLabels(data.getLabels(), new JobLabelTextProvider(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false, so the RecyclerView attaches the row.
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
