/*
 * Binds one color choice in a popup list. Each row shows a rounded swatch filled with the item's
 * color, plus a marker that is visible only while the item is selected.
 */
package com.zendetor.job.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.VelvaNorColorBean;
import com.zendetor.job.databinding.ItemVelvaNorColorBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

public class VelvaNorPopupColorBinder extends QuickViewBindingItemBinder<VelvaNorColorBean, ItemVelvaNorColorBinding> {

	@Override
	public void convert(BinderVBHolder<ItemVelvaNorColorBinding> holder, VelvaNorColorBean data) {
		GradientDrawable GradientDrawable = new GradientDrawable();
		// Converts the 13.5 dp corner radius to pixels for the current screen density.
		GradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 13.5f));
		GradientDrawable.setColor(MyUtils.parseColor(data.getColor()));
		Glide.with(getContext()).load(GradientDrawable).into(holder.getViewBinding().ivVelvaNorColor);

		// Visibility is set in both branches, so a recycled row never keeps the marker from a
		// previously bound item.
		holder.getViewBinding().ivVelvaNorColorSelect.setVisibility(data.isSelect() ?
				View.VISIBLE : View.GONE);
	}


	@Override
	public ItemVelvaNorColorBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
		// Passes the parent so the row gets its layout params, but false so the list attaches the
		// row itself.
		return ItemVelvaNorColorBinding.inflate(layoutInflater, parent, false);
	}
}
