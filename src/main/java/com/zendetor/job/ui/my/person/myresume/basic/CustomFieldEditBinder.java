/*
 * Fills one row of the editable custom-field list from a CustomerFieldBean. onCreateViewBinding
 * inflates the row once per view holder, and convert rewrites every view each time the row is
 * bound.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemCustomFieldEditBinding;

/**
 * One editable custom resume field: label, a required mark, and the value or, while empty, a
 * hint to type (text fields) or pick (choice fields). Tapping the row edits it (handled by the
 * screen).
 */
public class CustomFieldEditBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemCustomFieldEditBinding> {

    @Override
    public void convert(BinderVBHolder<ItemCustomFieldEditBinding> holder, CustomerFieldBean data) {
        ItemCustomFieldEditBinding binding = holder.getViewBinding();
        binding.tvInfoName.setText(data.getLabel());
        // GONE rather than INVISIBLE, so an optional field leaves no blank space where the mark
        // would be.
        binding.tvInfoNeed.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);
        binding.tvInfoValue.setText(data.getValue());
        // A TextView shows its hint only while its text is empty, so a filled value hides it.
        // isText selects 请输入, and every other field type gets 请选择.
        binding.tvInfoValue.setHint(data.isText() ? "请输入" : "请选择");
    }

    @Override
    public ItemCustomFieldEditBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemCustomFieldEditBinding.inflate(layoutInflater, parent, false);
    }
}
