/*
 * Fills one row of the VIP plan list from a VipMealBean: name, service length with its unit, two
 * optional quota blocks and the formatted price. A block is hidden when all of its numbers are
 * zero or below.
 */
package com.zendetor.job.ui.my.vip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.databinding.ItemBuyVipBinding
import com.zendetor.job.utils.MyUtils

class BuyVipBinder:QuickViewBindingItemBinder<VipMealBean, ItemBuyVipBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ItemBuyVipBinding>, data: VipMealBean) {
        holder.viewBinding.apply {
            tvTitle.text = data?.name
            // The unit from MyUtils.getDateUnit for the plan's mode is appended directly after
            // service_time, with no space.
            tvTime.text = "${data?.service_time}${MyUtils.getDateUnit(data.mode)}"

            // Visibility is set in both branches because a recycled row may still carry an earlier
            // plan's state. For example, refresh_day 0 with e_money 5 keeps this block visible and
            // shows "0条/天".
            if (data.refresh_day <= 0 && data.e_money <= 0){
                llOption1.visibility = View.GONE
            }else{
                llOption1.visibility = View.VISIBLE
                tvReleaseNum.text = "${data?.refresh_day}条/天"
                tvEbName.text = "${SystemConst.getEbTextName()}："
                tvEbNum.text = data?.e_money.toString()
            }
            // The block shows when either count is positive. For example, resume_num 3 with
            // fair_ticket 0 shows it with the job-fair row hidden.
            if (data.resume_num <= 0 && data.fair_ticket <= 0){
                llOption2.visibility = View.GONE
            }else{
                llOption2.visibility = View.VISIBLE
                tvResumeNum.text = data?.resume_num.toString()
                // The job-fair row sits inside the second block, so it can only appear when that
                // block is visible.
                if (data.fair_ticket > 0){
                    llJobFair.visibility = View.VISIBLE
                    tvJobFairNum.text = data?.fair_ticket.toString()
                }else{
                    llJobFair.visibility = View.GONE
                }
            }

            tvPrice.text = MyUtils.formatPrice(data.charge)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemBuyVipBinding {
        return ItemBuyVipBinding.inflate(layoutInflater, viewGroup, false)
    }
}
