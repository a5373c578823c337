/*
 * Shows the company's exclusive VIP rights list and offers a way on to buying a plan. initData
 * sets up the list and requests the rights; the result is passed to CompanyRightsCallback.
 * setListener wires the back and buy buttons and observes the authentication check, which opens
 * BuyVipActivity only when the answer is true. Fragments open this screen through skipTo, so its
 * result goes back to the calling fragment.
 */
package com.zendetor.job.ui.my.company.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ActivityVipRightsBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.vip.BuyVipActivity
import com.blankj.utilcode.util.LogUtils

/**
 * VIP专享权益页面
 */
class VipRightsActivity : BaseActivity<MainViewModel, ActivityVipRightsBinding>() {

    private var mBinderAdapter: BinderAdapter? = null

    private val mCodeValueBeans: ArrayList<CodeValueBean> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {

        mBinderAdapter = BinderAdapter()
        // Rows of type CodeValueBean are drawn by VipRightsBinder.
        mBinderAdapter!!.addItemBinder(CodeValueBean::class.java, VipRightsBinder())

        binding.rl.layoutManager = LinearLayoutManager(context)
        binding.rl.adapter = mBinderAdapter
        binding.rl.isNestedScrollingEnabled = false


        // The activity is the lifecycle owner, so results are delivered only while it is active,
        // and the observer is removed when it is destroyed.
        mViewModel.companyRightsLiveData.observe(this) {
            // 专享权益
            it.handler(CompanyRightsCallback(this))
        }

        loadData()
    }

    override fun loadData() {
        mViewModel.getCompanyRights()

    }

    override fun setListener() {
        binding.ivVipRightsBack.setOnClickListener {
            finish()
        }

        binding.btVipRights.setOnClickListener {

            // The check is requested with the type "meal". Its answer arrives through the
            // authentication observer in this method, not as a return value.
            mViewModel?.authenticationPay("meal")
        }

        mViewModel.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    // A null or false answer leaves the user on this screen.
                    if (aBoolean == true)
                        skipIntent(BuyVipActivity::class.java)
                }

                override fun onFailure(code: String, msg: String) {
                    super.onFailure(code, msg)
                    LogUtils.d("code : $code   msg:$msg")
                }
            })
        }

    }


    override fun getViewBinding(): ActivityVipRightsBinding {
        return ActivityVipRightsBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            // The request code comes back to the fragment with this activity's result.
            fragment.skipIntentForResult(VipRightsActivity::class.java, requestCode)
        }
    }
}
