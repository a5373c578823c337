/*
 * Reports the result of pinning a job. Success only shows a toast and does not clear loading.
 * Failure runs the base handling, then clears loading and logs.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.blankj.utilcode.util.LogUtils

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback23(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<String> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<String>() {
            override fun onSuccess(data: String?) {
                ToastUtils.showShort("置顶成功!")
            }
            override fun onFailure(code: String, msg: String) {
                // The inherited failure handling runs first, so whatever it shows appears before
                // loading is cleared.
                super.onFailure(code, msg)
                jobDetailActivity.cancelLoading()
                LogUtils.d("157------------------------------------11111111111")
            }

        }
    }
