/*
 * Binds a CodeValueBean to a single-text list row. onCreateViewBinding inflates
 * ItemSingleTextBinding without attaching it to the parent. convert shows the bean's value and
 * switches the row between a selected and an unselected look based on isSelect.
 */
package com.zendetor.job.ui.person.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemSingleTextBinding
import com.zendetor.job.utils.MyThemeUtils

class SingleLabelBinder : QuickViewBindingItemBinder<CodeValueBean, ItemSingleTextBinding>() {
    override fun convert(holder: BinderVBHolder<ItemSingleTextBinding>, data: CodeValueBean) {
        val binding = holder.viewBinding
        binding.tvText.text = data.value
        // Both branches set the text color and the icon visibility, so a recycled row never keeps
        // the previous item's look; selected rows get the theme color and a tinted check icon.
        if (data.isSelect) {
            binding.tvText.setTextColor(MyThemeUtils.mMainColorRes)
            binding.ivSelect.visibility = View.VISIBLE
            MyThemeUtils.setImageViewColor(binding.ivSelect)
        } else {
            binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            binding.ivSelect.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSingleTextBinding {
        return ItemSingleTextBinding.inflate(layoutInflater, parent, false)
    }
}
