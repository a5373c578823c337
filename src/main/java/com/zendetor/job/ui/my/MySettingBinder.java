/*
 * Binds one settings row: an icon loaded from a resource id, the name, and the value. The value
 * appears either as plain text or, for the viewed-me row, as an unread-count badge. Rows with an
 * empty name, an empty value or the value "0" show neither.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.ItemMySettingBinding;

import com.bumptech.glide.Glide;

public class MySettingBinder extends QuickViewBindingItemBinder<MySettingBean, ItemMySettingBinding> {
    @Override
    public void convert(BinderVBHolder<ItemMySettingBinding> binderVBHolder, MySettingBean mySettingBean) {
        Glide.with(getContext()).load(mySettingBean.getResId()).into(binderVBHolder.getViewBinding().ivSetting);
        binderVBHolder.getViewBinding().tvSettingName.setText(mySettingBean.getName());
        binderVBHolder.getViewBinding().tvSettingValue.setText(mySettingBean.getValue());
        // The emptiness checks come first, so the equals calls never run on a null value or name.
        // A value of "0" is treated as no value, so a zero count shows no badge.
        if (TextUtils.isEmpty(mySettingBean.getName()) || TextUtils.isEmpty(mySettingBean.getValue()) || mySettingBean.getValue().equals("0")) {
            binderVBHolder.getViewBinding().tvUnreadCount.setVisibility(View.GONE);
            binderVBHolder.getViewBinding().tvSettingValue.setVisibility(View.GONE);
        } else {
            // Only the viewed-me row uses the badge. Its value is copied into tvUnreadCount, while
            // tvSettingValue holds the same text but stays hidden.
            if (mySettingBean.getName().equals("看过我的")){

                binderVBHolder.getViewBinding().tvUnreadCount.setVisibility(View.VISIBLE);
                binderVBHolder.getViewBinding().tvSettingValue.setVisibility(View.GONE);
                binderVBHolder.getViewBinding().tvUnreadCount.setText(mySettingBean.getValue());

            }else {

                binderVBHolder.getViewBinding().tvUnreadCount.setVisibility(View.GONE);
                binderVBHolder.getViewBinding().tvSettingValue.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ItemMySettingBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemMySettingBinding.inflate(layoutInflater, viewGroup, false);
    }
}
