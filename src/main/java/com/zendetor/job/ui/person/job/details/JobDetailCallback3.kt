/*
 * Prepares the interest items returned by the job detail request. It then passes them to
 * setJobInfoLayout, together with the saved instance state captured when the callback is created,
 * and clears loading afterwards.
 */
package com.zendetor.job.ui.person.job.details

import android.os.Bundle
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.JobDetailInterestBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback3(jobDetailActivity: JobDetailActivity, savedInstanceState: Bundle?): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailInterestBean> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailInterestBean>() {

            override fun onSuccess(data: JobDetailInterestBean) {
                for (items in data.items) {
                    items.setStyle(jobDetailActivity.mStyle)
                }
                // Only a non-empty list gets the first and last flags; with one item, the same
                // element is both first and last.
                if (data.items.isNotEmpty()) {
                    data.items[0].setFirst(true)
                    data.items[data.items.size - 1].setLast(true)
                }
                jobDetailActivity.setJobInfoLayout(savedInstanceState, data)
                jobDetailActivity.cancelLoading()
            }

        }
    }
