/*
 * Binds one `MultiChooseRightBean` row: its name, its selection state, and either a check image or
 * a count text. `mBoolSecondArea` picks the indicator. In second-area mode the count text shows
 * the number, or "全" when the count is zero; otherwise the check image shows. A row named "全部"
 * with id -200 never shows the count text.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;

public class MultiChooseRightBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemChooseRightBinding> {
    /**
     * False from the no-argument constructor, so rows use the check image instead of the count
     * text.
     */
    private boolean mBoolSecondArea = false;

    public MultiChooseRightBinder() {
    }

    public MultiChooseRightBinder(boolean boolSecondArea) {
        mBoolSecondArea = boolSecondArea;
    }

    @Override
    public void convert(BinderVBHolder<ItemChooseRightBinding> holder, MultiChooseRightBean data) {
        ItemChooseRightBinding binding = holder.getViewBinding();
        MyThemeUtils.setTextViewSelectedColor(binding.tvRightName, "#333333");
        MyThemeUtils.setImageViewColor(binding.ivRightSelect);

        binding.tvRightName.setText(data.getName());
        binding.tvRightName.setSelected(data.isSelect());
        // Both the name and the id -200 must match for a row to count as the special "全部" row.
        if (data.getName().equals("全部") && data.getId() == -200) {
            binding.tvRightSelect.setVisibility(View.GONE);
            if (!mBoolSecondArea) {
                binding.ivRightSelect.setVisibility(data.isSelect() ? View.VISIBLE: View.INVISIBLE);
            }
        }else {
            LogUtils.v("----  mBoolSecondArea   --------" + mBoolSecondArea);
            if (mBoolSecondArea) {
                binding.tvRightSelect.setVisibility(data.isSelect() ? View.VISIBLE: View.INVISIBLE);
            }else {
                binding.ivRightSelect.setVisibility(data.isSelect() ? View.VISIBLE: View.INVISIBLE);
            }
            // The count text is set even when it is hidden, so it is ready if the mode shows it.
            if (data.getSelectCount() > 0) {
                binding.tvRightSelect.setText(data.getSelectCount() + "");
            }else {
                binding.tvRightSelect.setText("全");
            }
        }


    }

    @NonNull
    @Override
    public ItemChooseRightBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // `attachToParent` is false because the RecyclerView attaches item views itself.
        return ItemChooseRightBinding.inflate(layoutInflater, viewGroup, false);
    }


}
