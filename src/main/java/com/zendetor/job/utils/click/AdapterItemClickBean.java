/*
 * Bundles the three arguments of a BaseQuickAdapter item click into one object, so a click can
 * travel through a single-argument listener.
 */
package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One adapter item click: the adapter, the clicked view and the item position, handed from the click
 * throttles to the screen's listener.
 */
public class AdapterItemClickBean {

    /**
     * The fields are public and mutable, and the raw BaseQuickAdapter type leaves item type checks
     * to the receiver.
     */
    public BaseQuickAdapter adapter;
    public View view;
    public int position;

    public AdapterItemClickBean(BaseQuickAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    /**
     * A single-method interface, so a lambda can receive the bundled click.
     */
    public interface OnAdapterItemClickBeanListener {
        void onAdapterItemClick(AdapterItemClickBean bean);
    }
}
