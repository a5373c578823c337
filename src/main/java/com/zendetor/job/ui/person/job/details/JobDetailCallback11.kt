/*
 * Handles the resume fetched before a chat or apply action on the job detail screen. A resume with
 * privacy 100 blocks the action with a dialog. Otherwise the pending action recorded in
 * mGetResumeTarget is carried out and then cleared.
 */
package com.zendetor.job.ui.person.job.details

import android.view.View
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ResumeBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity
import com.zendetor.job.utils.DialogUtils

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback11(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeBean> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeBean>() {

            override fun onSuccess(data: ResumeBean) {
                // This branch cancels loading but leaves mGetResumeTarget as it was, so the
                // pending target survives until a later successful fetch.
                if (data.privacy == 100) {
                    jobDetailActivity.cancelLoading()
                    DialogUtils.showPicDialog(jobDetailActivity.context, R.drawable.resume_complete, "您的简历为关闭状态，无法投递",
                        "请更改简历状态后投递", "立即修改",
                        View.OnClickListener { BasicPersonInfoActivity.skipTo(jobDetailActivity, 2, 2) })
                } else {
                    // Only TARGET_CHAT and TARGET_APPLY trigger a follow-up request. Any other
                    // value makes no call and does not cancel loading, though the target is still
                    // reset below.
                    when (jobDetailActivity.mGetResumeTarget) {
                        JobDetailActivity.TARGET_CHAT -> {
                            jobDetailActivity.cancelLoading()
                            // Missing ids are sent as empty strings here, while the apply branch
                            // below falls back to 0.
                            jobDetailActivity.mViewModel?.getIMUserId(
                                jobDetailActivity.mJobDetailBean?.user_id?.toString() ?: "",
                                jobDetailActivity.mJobDetailBean?.id?.toString() ?: ""
                            )
                        }
                        JobDetailActivity.TARGET_APPLY -> {
                            jobDetailActivity.cancelLoading()
                            jobDetailActivity.applyJobRefreshResumeCheck(jobDetailActivity.mJobDetailBean?.id ?: 0)
                        }
                    }
                    jobDetailActivity.mGetResumeTarget = 0
                }

            }

        }
    }
