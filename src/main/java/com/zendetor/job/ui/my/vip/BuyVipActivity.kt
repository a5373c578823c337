/*
 * Lists the VIP plans and takes the user from choosing a plan through WeChat payment to a
 * confirmed purchase. initData fills the list from the view model and registers every observer.
 * Tapping a plan opens a details popup handled by BuyVipDetailsCallback. When the authentication
 * check answers true, the plan in mBuyId is bought. The order, order-detail and payment-sign
 * results go to their own callback classes. A paid event from WXPayEntryActivity triggers server
 * confirmation, and only a successful confirmation ends the screen with RESULT_OK.
 */
package com.zendetor.job.ui.my.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.databinding.ActivityBuyVipBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.wxapi.WXPayEntryActivity

/**
 * description: 购买VIP
 */

class BuyVipActivity : BaseActivity<MainViewModel, ActivityBuyVipBinding>() {

    /**
     * Because this is lateinit, initData must assign it before setListener registers the item
     * click, or that access throws.
     */
    lateinit var mAdapter: BinderAdapter
    /**
     * This is read when the authentication check succeeds. While it is null, the purchase is
     * refused with a toast.
     */
    var mBuyId: Int? = null


    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = BinderAdapter()
        mAdapter.addItemBinder(VipMealBean::class.java, BuyVipBinder())
        binding.rl.layoutManager = LinearLayoutManager(this)
        binding.rl.adapter = mAdapter

        initCallback()
        loadData()
    }

    /**
     * 初始化回调
     */
    private fun initCallback() {
        mViewModel.vipMealListLiveData.observe(this) { resource ->
            resource.handler(object : OnCallback<List<VipMealBean>>() {
                override fun onSuccess(data: List<VipMealBean>) {
                    // An empty list shows the empty layout instead of rows.
                    if (data.size > 0) {
                        mAdapter.setList(data)
                    } else {
                        mAdapter.setEmptyView(R.layout.empty)
                    }
                }
            })
        }

        mViewModel.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    // Only an explicit true continues. False or null does nothing.
                    if (aBoolean != true) return
                    if (mBuyId == null) {
                        ToastUtils.showShort("选择的套餐异常")
                        return
                    }
                    DialogUtils.showLoading(context)
                    mViewModel.buyVipMeal(mBuyId!!)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }
            })
        }

        // 购买套餐
        mViewModel.buyVipMealLiveData().observe(this) {
            // The purchase result, order details and payment sign are each handled by a callback
            // class that receives this activity.
            it.handler(BuyVipMealCallback(this))
        }

        // 套餐订单
        mViewModel.mealOrderLiveData().observe(this) {
            it.handler(MealOrderCallback(this))
        }

        // 购买
        mViewModel.wxPaySign().observe(this) {
            it.handler(WxPaySignCallback(this))
        }

        // WeChat answered paid: the server confirms the order before the meal counts as bought.
        LiveEventBus.get(WXPayEntryActivity.EVENT_PAID, String::class.java).observe(this) {
            // The event's string is passed unchanged to the confirm request.
            mViewModel.wxPayConfirm(it)
        }
        mViewModel.wxPayConfirmLiveData().observe(this) {
            it.handler(object : OnCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("支付成功")
                    // A caller that started this screen for a result learns that the purchase went
                    // through.
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }

    override fun loadData() {
        mViewModel.getVipMealList()
    }

    override fun setListener() {
        binding.ivLeft.setOnClickListener { onBackPressed() }
        binding.btnKefu.setOnClickListener {
            // The number to dial comes from SystemConst.getKefuPhone.
            CallPhoneUtils.call(this@BuyVipActivity, "联系客服", SystemConst.getKefuPhone())
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VipMealBean
            // The popup gets the tapped plan and a callback that holds this activity.
            DialogUtils.showBuyVipMealDetailsPopup(
                this,
                item,
                BuyVipDetailsCallback(this)
            )
        }
    }


    override fun getViewBinding(): ActivityBuyVipBinding {
        return ActivityBuyVipBinding.inflate(layoutInflater)
    }

}
