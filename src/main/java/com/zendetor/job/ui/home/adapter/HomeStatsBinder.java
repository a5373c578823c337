/*
 * Renders the recruiting-entry section, which carries no data. Binding only inflates its layout
 * and attaches a tap listener to the tip text.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.databinding.LayoutHomeStatsBinding;

import app.home.listeners.binder.RecruitTipClickListener;

/**
 * 招聘入口样式: the recruiting entry; tapping it tells the user where to start recruiting.
 */
public class HomeStatsBinder extends QuickViewBindingItemBinder<HomeStatsBinder.Stats, LayoutHomeStatsBinding> {

    /**
     * The home page's recruiting section; it carries no data of its own.
     */
    public static class Stats {
    }

    @Override
    public void convert(BinderVBHolder<LayoutHomeStatsBinding> holder, Stats data) {
        // The data argument is never read; each bind only sets the click listener on the tip view.
        holder.getViewBinding().tvRecruitTip.setOnClickListener(new RecruitTipClickListener(this));
    }

    @Override
    public LayoutHomeStatsBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false, so the list adds the view itself.
        return LayoutHomeStatsBinding.inflate(layoutInflater, parent, false);
    }
}
