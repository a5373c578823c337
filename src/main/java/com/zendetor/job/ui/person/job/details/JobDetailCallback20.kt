/*
 * Applies the company verification status to the job detail screen. The bean is stored on the
 * activity, and each of the three badges is shown or hidden through setStatus. The verification
 * container is hidden again when no badge is shown.
 */
package com.zendetor.job.ui.person.job.details

import android.view.View
import android.widget.TextView
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DensityUtil

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback20(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<CompanyVerificationStatusBean> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<CompanyVerificationStatusBean>() {

            override fun onSuccess(bean: CompanyVerificationStatusBean?) {
                // A null bean leaves the stored status and every view unchanged.
                bean?.let {
                    jobDetailActivity.companyVerificationStatusBean = it
                    jobDetailActivity.flVerification.visibility = View.VISIBLE

                    // Counts the flags that are true. For example, only isCompanyAuth true gives
                    // 1, so the container stays visible with one badge; all three false gives 0
                    // and hides it.
                    var isSetMarginRight = 0

                    jobDetailActivity.tvQualificationVerification.let { setStatus(it, bean.isCompanyAuth, "资质核验") }
                    if (bean.isCompanyAuth) {
                        isSetMarginRight++
                    }
                    jobDetailActivity.tvRealNameVerification.let { setStatus(it, bean.isRealNameAuth, "实名核验") }
                    if (bean.isRealNameAuth) {
                        isSetMarginRight++
                    }
                    jobDetailActivity.tvOnSiteVerification.let { setStatus(it, bean.isFieldAuth, "实地核验") }
                    if (bean.isFieldAuth) {
                        isSetMarginRight++
                    }
                    if (isSetMarginRight == 0)
                        jobDetailActivity.flVerification.visibility = View.GONE

                }
            }

            /**
             * Shows the badge with the verification icon, a 4dp gap, the colour color_749ead and
             * the given label as its text. When the flag is false it removes the badge from layout
             * with GONE.
             */
            private fun setStatus(view: TextView, isStatus: Boolean, toUse: String) {
                if (isStatus) {
                    view.visibility = View.VISIBLE
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verification_detail, 0, 0, 0)
                    view.setTextColor(jobDetailActivity.resources.getColor(R.color.color_749ead))
                    view.compoundDrawablePadding = DensityUtil.dp2px(jobDetailActivity, 4F)
                    view.text = toUse
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }
