/*
 * Binds a ResumeDeliveryBean.Items row into the shared job row layout, for the adapter of
 * ResumeDeliveryListActivity in both of its modes.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemJobBinding;

import app.chat.resumedelivery.listeners.ResumeDeliveryLabelStyler;

/**
 * One job the user applied to, shown as a job row (title, salary, company, labels); tapping it
 * opens the job (handled by the list screen through the row's info_id).
 */
public class ResumeDeliveryListBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemJobBinding> {

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, ResumeDeliveryBean.Items data) {
        ItemJobBinding binding = holder.getViewBinding();
        // The shared layout has a top spacer and a top badge that this list does not use. Because
        // holders are recycled, both are hidden on every bind rather than once.
        binding.viewTopSpace.setVisibility(View.GONE);
        binding.tvJobTop.setVisibility(View.GONE);
        binding.tvJobTitle.setText(data.getTitle());
        binding.tvJobSalary.setText(data.getSalary());
        binding.tvJobCompany.setText(data.getCompany_name());
        // The labels are drawn with a ResumeDeliveryLabelStyler built around this binder.
        binding.lvJobLabel.setLabels(data.getLabels(), new ResumeDeliveryLabelStyler(this));
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
