/*
 * Binds one subscribed company row; only the company name is set here.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ItemSubscribeCompanyBinding;

/**
 * One subscribed company: its name, and the more icon (iv_job_more) that unsubscribes it.
 */
public class SubscribeCompanyBinder extends QuickViewBindingItemBinder<SubscribeCompanyBean.Items, ItemSubscribeCompanyBinding> {

    @Override
    public void convert(BinderVBHolder<ItemSubscribeCompanyBinding> holder, SubscribeCompanyBean.Items data) {
        String name = data.getCompany_name();
        // Example: a null or empty name with company id 12 shows 企业 12, so the row still carries a
        // label.
        holder.getViewBinding().tvCompanyName.setText(TextUtils.isEmpty(name) ? "企业 " + data.getCompany_id() : name);
    }

    @Override
    public ItemSubscribeCompanyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ItemSubscribeCompanyBinding.inflate(layoutInflater, parent, false);
    }
}
