/*
 * Receives the resume completeness check made before applying for a job. With no error fields it
 * submits the application for mApplyJobCheckId. Otherwise it shows a dialog listing the missing
 * information, with a listener bound to the activity.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ResumeMissInfoBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback15(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeMissInfoBean> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeMissInfoBean>() {

            /**
             * Failure is overridden without calling super, so a failed check only clears loading
             * and logs, and nothing is shown to the user.
             */
            override fun onFailure(code: String, msg: String) {
                jobDetailActivity.cancelLoading()
                LogUtils.v("MissInfo : msg:$msg code : $code")
            }

            override fun onSuccess(data: ResumeMissInfoBean) {
                jobDetailActivity.cancelLoading()
                // A null or empty errorFields list counts as complete; the size check can only
                // match 0.
                if (null == data.errorFields || data.errorFields.size <= 0) {
                    //简历完整度没有问题投递
                    jobDetailActivity.mViewModel?.applyJob(jobDetailActivity.mApplyJobCheckId, false)

                } else {
                    //简历完整度有问题 弹窗提示
                    DialogUtils.showPerfectResumeInfoDialog(jobDetailActivity.context, data,PerfectResumeInfoListener(jobDetailActivity))
                }
            }

        }
    }
