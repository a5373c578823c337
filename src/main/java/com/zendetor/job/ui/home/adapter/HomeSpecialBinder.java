/*
 * Renders the special-topic section as a horizontal row. Every bind builds a new BinderAdapter
 * that uses SpecialItemBinder for the rows, fills it with the section's list, and sends clicks to
 * SpecialItemClickListener. The Special data is parsed from the page config by
 * HomePageConfigCallback.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.ItemHomeSpecialBinding;
import com.zendetor.job.databinding.LayoutHomeSpecialBinding;

import java.util.List;

import app.home.listeners.binder.SpecialItemClickListener;

/**
 * 专题样式: a horizontal row of the site's special topics; tapping one opens its H5 page.
 */
public class HomeSpecialBinder extends QuickViewBindingItemBinder<HomeSpecialBinder.Special, LayoutHomeSpecialBinding> {

    /**
     * The home page's special-topic section.
     */
    public static class Special {
        /**
         * Handed to the inner adapter unchanged.
         */
        public List<SpecialBean.Items> list;
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeSpecialBinding> holder, Special data) {
        LayoutHomeSpecialBinding binding = holder.getViewBinding();
        // A fresh adapter on each bind means the row never keeps items from an earlier bind.
        BinderAdapter adapter = new BinderAdapter();
        // Only SpecialBean.Items has a binder registered here, so each row of the inner list is
        // matched by that class.
        adapter.addItemBinder(SpecialBean.Items.class, new SpecialItemBinder());
        // reverseLayout is false, so the first topic sits at the start of the row.
        binding.rlSpecial.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rlSpecial.setAdapter(adapter);
        adapter.setList(data.list);
        adapter.setOnItemClickListener(new SpecialItemClickListener(this));
    }

    @Override
    public LayoutHomeSpecialBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return LayoutHomeSpecialBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * One special topic: its name.
     */
    static class SpecialItemBinder extends QuickViewBindingItemBinder<SpecialBean.Items, ItemHomeSpecialBinding> {
        @Override
        public void convert(BinderVBHolder<ItemHomeSpecialBinding> holder, SpecialBean.Items data) {
            // Only the name is bound; no other field of the item is shown.
            holder.getViewBinding().tvSpecialName.setText(data.getName());
        }

        @Override
        public ItemHomeSpecialBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
            return ItemHomeSpecialBinding.inflate(layoutInflater, parent, false);
        }
    }
}
