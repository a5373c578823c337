/*
 * Binds a configurable image block whose style value chooses how an inner RecyclerView is laid
 * out. Styles 5 and 6 select fixed-arrangement binders that draw several images in a single row.
 * Other positive values build a grid with that many columns, and zero or less leaves the inner
 * list untouched. Background and bottom divider follow the same flags as the other home blocks.
 * Each bind creates a fresh BinderAdapter, sets the adapter before the layout manager, and
 * attaches an ImageItemClickListener that receives this binder.
 */
package com.zendetor.job.ui.home.adapter;

import app.home.listeners.binder.ImageItemClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;

/**
 * 动态配置图片
 */
public class HomeImageBinder extends QuickViewBindingItemBinder<HomeData.Image, LayoutHomeImageBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeImageBinding> holder, HomeData.Image data) {
        LayoutHomeImageBinding binding = holder.getViewBinding();
        if (data.is_transparent) {
            binding.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        if (data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }
        // The style value doubles as the column count in the grid case. Returning here skips the
        // adapter setup, so no click listener is attached either.
        int rowCount = data.style;
        if (rowCount<=0) {
            return;
        }
        LogUtils.v("rowCount------141414------------"+rowCount);

        BinderAdapter adapter = new BinderAdapter();
        // The style 6 binder receives the full list and reads its first five entries for the one
        // row it draws.
        if(rowCount == 6){
            adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeImageItem6Binder(data.list, data.img_radius));
            binding.rlImage.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.rlImage.setLayoutManager(layoutManager);
            ArrayList<PageConfigData.ContentBean.ListDataBean> list = new ArrayList<>();
            // Only the first entry is handed to the adapter so one row is drawn (none without
            // entries); the binder ignores this item and uses the whole list it was given.
            if (data.list != null && !data.list.isEmpty()) list.add(data.list.get(0));
            adapter.setList(list);
        }else if(rowCount == 5){
            adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeImageItem5Binder(data.list, data.img_radius));
            binding.rlImage.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.rlImage.setLayoutManager(layoutManager);
            ArrayList<PageConfigData.ContentBean.ListDataBean> list = new ArrayList<>();
            if (data.list != null && !data.list.isEmpty()) list.add(data.list.get(0));
            adapter.setList(list);
        }else {
            // In this case every entry becomes its own cell. With style 3 and seven entries, the
            // grid lays out three rows of 3, 3 and 1. HomeImageItemBinder computes each cell's
            // width from the same column count.
            adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeImageItemBinder(rowCount, data.img_radius));
            binding.rlImage.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), rowCount);
            binding.rlImage.setLayoutManager(layoutManager);
            adapter.setList(data.list);
        }

        // This runs for all three branches, so clicks on the single composite row and on grid
        // cells go through the same listener.
        ClickUtils.adapterItemClick(adapter, new ImageItemClickListener(this));
    }

    @Override
    public LayoutHomeImageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return LayoutHomeImageBinding.inflate(layoutInflater, parent, false);
    }

}
