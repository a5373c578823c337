/*
 * Shows a feedback form: it captures the current user's name and phone from the view model's
 * user-info stream, checks that the typed feedback is not empty, and submits it through the view
 * model's report call. `initData` sets up the title bar and calls `loadData`. `loadData` attaches
 * both observers and then requests the user info. When a report succeeds, a toast is shown and the
 * screen closes. A submission sends whatever name and phone have arrived by then.
 */
package com.zendetor.job.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.Resource
import com.zendetor.job.bean.UserInfoBean
import com.zendetor.job.databinding.ActivityFeedbackBinding
import com.zendetor.job.ui.MainViewModel

class FeedBackActivity : BaseActivity<MainViewModel, ActivityFeedbackBinding>() {
    /**
     * These are written only by the user-info success callback. They stay null until it fires, and
     * they are passed to `report` as they are.
     */
    var mName: String? = null
    var mPhone: String? = null

    override fun initData(bundle: Bundle?) {
        binding.title.tvTitle.text = "意见反馈"
        binding.title.ivLeft.setOnClickListener {
            finish()
        }
        loadData()
    }

    override fun loadData() {
        // Only `onSuccess` is overridden, so a failed user-info load leaves the name and phone
        // unset without telling the user.
        mViewModel.userInfoLiveData.observe(this) {
            it.handler(object : OnCallback<UserInfoBean>() {
                override fun onSuccess(bean: UserInfoBean?) {
                    mName = bean?.username
                    mPhone = bean?.phone
                }
            })
        }
        mViewModel.reportLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(o: Any?) {
                    ToastUtils.showShort("我们已收到您的反馈，感谢您的反馈")
                    finish()
                }
            })
        }
        // The observers are registered before the request is made.
        mViewModel.getUserInfo()
    }

    override fun setListener() {
        binding.btSubmit.setOnClickListener {
            val content = binding.etReportDesc.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入意见反馈的内容")
                return@setOnClickListener
            }
            // The three zero arguments and the fixed category label are the same on every
            // submission. Only the typed content and the cached name and phone change.
            mViewModel.report(0, 0, 0, "其他", content, mName, mPhone)
        }
    }

    override fun getViewBinding(): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)

    companion object {
        fun toFeedBackActivity(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
