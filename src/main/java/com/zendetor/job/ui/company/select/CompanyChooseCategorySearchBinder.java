/*
 * Binds one MultiChooseRightBean search hit to its row layout. The adapter inflates a row through
 * onCreateViewBinding and then calls convert on each bind, including when it reuses a recycled
 * row.
 */
package com.zendetor.job.ui.company.select;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemCompanyChooseCategorySearchBinding;

/**
 * One search result of a two-level chooser: the item's name and, when known, the left-hand
 * group it belongs to.
 */
public class CompanyChooseCategorySearchBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemCompanyChooseCategorySearchBinding> {

    @Override
    public void convert(BinderVBHolder<ItemCompanyChooseCategorySearchBinding> holder, MultiChooseRightBean data) {
        ItemCompanyChooseCategorySearchBinding binding = holder.getViewBinding();
        binding.tvName.setText(data.getName());
        binding.tvLeftName.setText(data.getLeftName());
        // Rows are recycled, so visibility is set both ways on every bind. A hit with no left name
        // collapses the group line and takes a single text line.
        binding.tvLeftName.setVisibility(TextUtils.isEmpty(data.getLeftName()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public ItemCompanyChooseCategorySearchBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemCompanyChooseCategorySearchBinding.inflate(layoutInflater, parent, false);
    }
}
