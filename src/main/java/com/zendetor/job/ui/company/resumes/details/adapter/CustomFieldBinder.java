/*
 * Item binder that inflates ItemCustomFieldBinding for each CustomerFieldBean in a list adapter
 * and writes the bean's label and value into the row's two text views.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemCustomFieldBinding;

/**
 * One custom resume field on the resume detail page: its label and the resume's value.
 */
public class CustomFieldBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemCustomFieldBinding> {

    @Override
    public void convert(BinderVBHolder<ItemCustomFieldBinding> holder, CustomerFieldBean data) {
        // convert runs on every bind, including recycled holders, so both texts are always
        // overwritten and no earlier row's value lingers.
        ItemCustomFieldBinding binding = holder.getViewBinding();
        binding.tvCustomLabel.setText(data.getLabel());
        binding.tvCustomValue.setText(data.getValue());
    }

    @Override
    public ItemCustomFieldBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the list attaches the row itself.
        return ItemCustomFieldBinding.inflate(layoutInflater, parent, false);
    }
}
