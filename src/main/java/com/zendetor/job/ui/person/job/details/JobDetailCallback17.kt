package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.LogUtils

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback17(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int> =
    with(jobDetailActivity) {
        // Work experience submit result. Success is only logged, with no UI change, so the user
        // gets no feedback.
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int>() {
            override fun onSuccess(data: Int?) {
                LogUtils.v("提交工作经历onSuccess    data: $data")
            }

        }
    }
