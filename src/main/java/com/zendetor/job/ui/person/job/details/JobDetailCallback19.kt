package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback19(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any> =
    with(jobDetailActivity) {
        // Info save result. Success shows a toast, and the payload is ignored.
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {
            override fun onSuccess(data: Any?) {
                ToastUtils.showShort("信息保存成功")
            }

        }
    }
