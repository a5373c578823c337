/*
 * Binds one card in the guide list. The card gets a rounded background in the item's colour, an
 * icon, message text in its own colour, and an action button with a two-colour diagonal gradient
 * and white text. Every colour comes from the item as a string and is converted with
 * MyUtils.parseColor.
 */
package com.zendetor.job.ui.my;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.ItemMyGuideBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

public class MyGuideBinder extends QuickViewBindingItemBinder<GuideBean, ItemMyGuideBinding> {

    @Override
    public void convert(BinderVBHolder<ItemMyGuideBinding> binderVBHolder, GuideBean guideBean) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置4个角的弧度
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 4));
        // 设置颜色
        gradientDrawable.setColor(MyUtils.parseColor(guideBean.getBackgroundColor()));
        binderVBHolder.getViewBinding().getRoot().setBackground(gradientDrawable);

        Glide.with(getContext()).load(guideBean.getIconUrl()).into(binderVBHolder.getViewBinding().ivGuiideTips);

        binderVBHolder.getViewBinding().tvGuideTips.setText(guideBean.getMessage());
        binderVBHolder.getViewBinding().tvGuideTips.setTextColor(MyUtils.parseColor(guideBean.getFontColor()));
        binderVBHolder.getViewBinding().tvGuide.setText(guideBean.getOperateName());

        // The operate background list must hold at least two entries; only the first two are read,
        // as the gradient's start and end colours.
        int startColor = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(0));
        int endColor = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(1));

        // BL_TR runs the gradient from bottom-left to top-right, with the start colour at the
        // bottom-left corner.
        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] { startColor, endColor });
// 设置圆角
        gradientDrawable2.setCornerRadius(DensityUtil.dp2px(getContext(), 30));
        // With useLevel off, the gradient is not scaled by the drawable's level and always fills
        // its bounds.
        gradientDrawable2.setUseLevel(false);
// 设置渐变类型，有线性渐变、环形渐变、方形渐变
        gradientDrawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        binderVBHolder.getViewBinding().tvGuide.setBackground(gradientDrawable2);
        binderVBHolder.getViewBinding().tvGuide.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
    }

    @NonNull
    @Override
    public ItemMyGuideBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToParent leaves adding the item view to the list.
        return ItemMyGuideBinding.inflate(layoutInflater, viewGroup, false);
    }
}
