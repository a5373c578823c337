/*
 * Draws each label/value row that CompanyRightsCallback builds: the CodeValueBean's code goes into
 * the name view and its value into the value view.
 */
package com.zendetor.job.ui.my.company.vip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemVipRightsBinding;

/**
 * One row of the company's VIP rights: the right's name (code) and what is left of it (value).
 */
public class VipRightsBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemVipRightsBinding> {

    @Override
    public void convert(BinderVBHolder<ItemVipRightsBinding> holder, CodeValueBean data) {
        ItemVipRightsBinding binding = holder.getViewBinding();
        binding.tvRightsName.setText(data.getCode());
        binding.tvRightsValue.setText(data.getValue());
    }

    @Override
    public ItemVipRightsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own size parameters apply.
        return ItemVipRightsBinding.inflate(layoutInflater, parent, false);
    }
}
