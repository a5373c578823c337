package com.zendetor.job.ui.person.job.details

import android.view.View
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback21(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<List<SiteVerificationBean>> =
    with(jobDetailActivity) {
        // Stores the list as is, and null is kept; each record is shown under the badges.
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<List<SiteVerificationBean>>() {
            override fun onSuccess(data: List<SiteVerificationBean>?) {
                jobDetailActivity.listSite = data
                jobDetailActivity.binding.tvSiteVerification.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                jobDetailActivity.binding.tvSiteVerification.text = data?.joinToString("\n") { "实地核验：" + it.address }
            }

        }
    }
