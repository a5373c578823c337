/*
 * Binds the fixed add-photo tile in a multi-type photo list: every CompanyInfoUploadBean item is
 * drawn with the ItemCompanyInfoUploadBinding layout, and nothing in the item is read.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ItemCompanyInfoUploadBinding;

/**
 * The "add photo" tile at the end of a company photo list; tapping it picks photos (handled by
 * the screen).
 */
public class CompanyInfoUploadBinder extends QuickViewBindingItemBinder<CompanyInfoUploadBean, ItemCompanyInfoUploadBinding> {

    @Override
    public void convert(BinderVBHolder<ItemCompanyInfoUploadBinding> holder, CompanyInfoUploadBean data) {
        // A fixed tile: nothing depends on the item.
    }

    @Override
    public ItemCompanyInfoUploadBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds the item view itself;
        // attaching it here as well would make RecyclerView reject the view.
        return ItemCompanyInfoUploadBinding.inflate(layoutInflater, parent, false);
    }
}
