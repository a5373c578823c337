/*
 * Binds the home menu block, whose icon entries are each drawn by HomeMenuIconBinder inside an
 * inner RecyclerView. The item's style, its show flag and a global config switch decide the
 * layout. The entries either fill a vertical five-column grid, or a single horizontally scrolling
 * row. The row has a page indicator that counts five entries per page and follows the scroll
 * position. Background and bottom divider follow the item's transparency flag and margin_bottom,
 * and clicks go to a MenuItemClickListener that receives this binder.
 */
package com.zendetor.job.ui.home.adapter;

import app.home.listeners.binder.MenuItemClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeMenuBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * 菜单
 */
public class HomeMenuBinder extends QuickViewBindingItemBinder<HomeData.Menu, LayoutHomeMenuBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeMenuBinding> holder, HomeData.Menu data) {
        LayoutHomeMenuBinding binding = holder.getViewBinding();

        if (data.is_transparent) {
            binding.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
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

        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeMenuIconBinder());
        binding.rlMenu.setAdapter(adapter);

        // Because && binds tighter than ||, the grid is chosen when is_show is set with style 1,
        // or when the config enables multiple rows and style is -1. Every other combination takes
        // the scrolling row.
        if (data.is_show&&data.style ==1 || SystemConst.getConfig().isMobile_home_entry_multiple_row()&&data.style ==-1){
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
            binding.rlMenu.setLayoutManager(layoutManager);
            binding.indicator.setVisibility(View.GONE);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1,LinearLayoutManager.HORIZONTAL,false);
            binding.rlMenu.setLayoutManager(layoutManager);
            // The listener updates the indicator only once scrolling has stopped, and only while
            // the indicator is visible. A hidden single-page indicator is left alone.
            binding.rlMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState==RecyclerView.SCROLL_STATE_IDLE&&binding.indicator.getVisibility() == View.VISIBLE) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Pages are groups of five entries, so a last visible position of 7
                        // selects page 1, the second dot.
                        binding.indicator.setSelection(findLastVisibleItemPosition / 5);
                    }
                }
            });

            Integer indicatorCount;
            // The page count is the entry count divided by five, rounded up: 10 entries give 2
            // pages, and 12 entries give 12/5 + 1 = 3.
            if(data.list.size()%5 == 0){
                indicatorCount = data.list.size()/5;
            }else {
                indicatorCount = (data.list.size()/5)+1;
            }
            // A single page needs no indicator. Otherwise the dots take the theme's main color and
            // start at the first page.
            if(indicatorCount.intValue() ==1){
                binding.indicator.setVisibility(View.GONE);
            }else {
                binding.indicator.setVisibility(View.VISIBLE);
                binding.indicator.setSelectedColor(MyThemeUtils.mMainColorRes);
                binding.indicator.setCount(indicatorCount);
                binding.indicator.setSelection(0);
            }
        }
        // The entries are set after the layout choice, so the same list feeds both the grid and
        // the scrolling row.
        adapter.setList(data.list);
        ClickUtils.adapterItemClick(adapter, new MenuItemClickListener(this));
    }

    @Override
    public LayoutHomeMenuBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return LayoutHomeMenuBinding.inflate(layoutInflater, parent, false);
    }

}
