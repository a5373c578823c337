package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback18(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int> =
    with(jobDetailActivity) {
        // Save result. Success shows a toast, and the returned Int is ignored.
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int>() {
            override fun onSuccess(data: Int?) {
                ToastUtils.showShort("保存成功")
            }

        }
    }
