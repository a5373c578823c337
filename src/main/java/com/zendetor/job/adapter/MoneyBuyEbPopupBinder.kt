/*
 * Binds one purchase option (BuyModel) into a row of ItemMoneyBuyBinding, styled by selection
 * state and labelled by the binder's type. For each row, convert sets the count, picks the
 * highlighted or plain background and colours from data.isSelect, then fills the unit label and
 * price text for one of two modes. onCreateViewBinding inflates the row without attaching it to
 * the parent, because the list attaches it.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BuyModel
import com.zendetor.job.databinding.ItemMoneyBuyBinding
import com.zendetor.job.utils.MyUtils

class MoneyBuyEbPopupBinder(
        var type: Int
) : QuickViewBindingItemBinder<BuyModel, ItemMoneyBuyBinding>() {

    override fun convert(
            holder: BinderVBHolder<ItemMoneyBuyBinding>,
            data: BuyModel
    ) {
        holder.viewBinding.run {
            tvNum.text = data.num.toString()
            if (data.isSelect) {
                root.setBackgroundResource(R.drawable.shape_pay_selected_bg)
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_FF6000))
                tvNumText.setTextColor(ContextCompat.getColor(context, R.color.color_FF6000))
            } else {
                root.setBackgroundResource(R.drawable.shape_pay_select_bg)
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                tvNumText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
            // A type matching neither constant leaves tvNumText and tvPrice untouched, so a
            // recycled row keeps the text of its previous item.
            when (type) {
                TYPE_BUY_SMS -> {
                    tvNumText.text = "条短信"
                    // toInt truncates the price, so 9.9 shows as "9" followed by ebTextName.
                    tvPrice.text = data.price.toInt().toString() + SystemConst.ebTextName
                }
                TYPE_BUY_EB -> {
                    tvNumText.text = SystemConst.ebTextName.toString()
                    // substring(1) drops the first character of formatPrice's output before "元" is
                    // appended.
                    tvPrice.text = MyUtils.formatPrice(data.price).substring(1) + "元"
                }
            }
        }
    }

    companion object {
        const val TYPE_BUY_SMS = 1001
        const val TYPE_BUY_EB = 1002
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemMoneyBuyBinding {
        return ItemMoneyBuyBinding.inflate(layoutInflater, parent, false)
    }
}
