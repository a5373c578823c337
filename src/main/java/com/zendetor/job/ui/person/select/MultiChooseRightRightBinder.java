/*
 * Binds one `MultiChooseRightRightBean` row in the same item layout as `MultiChooseRightBinder`.
 * Only the label and its selected text state are shown.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightRightBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class MultiChooseRightRightBinder extends QuickViewBindingItemBinder<MultiChooseRightRightBean, ItemChooseRightBinding> {
    @Override
    public void convert(BinderVBHolder<ItemChooseRightBinding> holder, MultiChooseRightRightBean data) {
        ItemChooseRightBinding binding = holder.getViewBinding();
        MyThemeUtils.setTextViewSelectedColor(binding.tvRightName, "#333333");
        MyThemeUtils.setImageViewColor(binding.ivRightSelect);
        binding.tvRightName.setText(data.getLabel());
        binding.tvRightName.setSelected(data.isSelect());
        // Both indicators are hidden on every bind, so a recycled holder never keeps one visible.
        binding.ivRightSelect.setVisibility(View.INVISIBLE);
        binding.tvRightSelect.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public ItemChooseRightBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // `attachToParent` is false because the RecyclerView adds the row itself.
        return ItemChooseRightBinding.inflate(layoutInflater, viewGroup, false);
    }
}
