/*
 * Fills an ItemJobBinding row from one interest item for a binder-based list. The row's spacing
 * and divider follow the first and last flags carried by the item itself, not its adapter
 * position. onCreateViewBinding inflates the row.
 */
package com.zendetor.job.ui.person.job.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.ui.person.resume.listeners.InterestLabelTextProvider;

/**
 * A job row in the job detail page's "you may be interested" list (title, salary, company, labels):
 * the first row gets a top gap and the last row has no divider under it.
 */
public class JobDetailInterestBinder extends QuickViewBindingItemBinder<JobDetailInterestBean.Items, ItemJobBinding> {

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, JobDetailInterestBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        // isFirst and isLast come from the data, so they must be set on the items for the gap and
        // divider to be right.
        binding.viewTopSpace.setVisibility(data.isFirst() ? View.VISIBLE : View.GONE);
        binding.viewDivider.setVisibility(data.isLast() ? View.GONE : View.VISIBLE);
        // The top badge in the shared job row layout is always hidden in this list.
        binding.tvJobTop.setVisibility(View.GONE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        // The label text provider receives this binder.
        binding.lvJobLabel.setLabels(data.getLabels(), new InterestLabelTextProvider(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
