/*
 * Binds one contact or address row bean to the shared basic-info row layout, showing its name, its
 * value and an arrow, with the inline edit controls hidden.
 */
package com.zendetor.job.ui.my.company.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;

/**
 * One contact/address row of the company info list: its name and current value; tapping the row
 * edits it (handled by the screen).
 */
public class CompanyInfoItemBinder extends QuickViewBindingItemBinder<CompanyInfoItemBean, ItemBasicInfoBinding> {
    /**
     * An empty value leaves the hint visible, e.g. "请填写联系人" for the first row; everything is set
     * on every bind because rows are recycled.
     */
    @Override
    public void convert(BinderVBHolder<ItemBasicInfoBinding> holder, CompanyInfoItemBean bean) {
        ItemBasicInfoBinding b = holder.getViewBinding();
        b.tvInfoName.setText(bean.getName());
        b.tvInfoValue.setVisibility(View.VISIBLE);
        b.tvInfoValue.setText(bean.getValue());
        b.tvInfoValue.setHint("请填写" + bean.getName());
        b.edtInfoValue.setVisibility(View.INVISIBLE);
        b.tvInfoNeed.setVisibility(View.INVISIBLE);
        b.tvInfoEdit.setVisibility(View.GONE);
        b.ivInfoMore.setVisibility(View.VISIBLE);
    }

    @Override
    public ItemBasicInfoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ItemBasicInfoBinding.inflate(layoutInflater, parent, false);
    }
}
