/*
 * Handles the check that runs before refreshing or pinning a job. On success, or when the user
 * confirms after code 800302, post() carries out the action named by mAuthenticationJobType. Code
 * 400 instead offers a call to customer service.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnDialogListener
import com.zendetor.job.widget.popup.OnTopCompanyPopupListener
import com.blankj.utilcode.util.LogUtils

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback22(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {

            /**
             * 曝光/刷新提交请求
             */
            private fun post() {
                //刷新职位
                if (jobDetailActivity.mAuthenticationJobType == "refreshInfo") {
                    // The type is reset before the request, so a second post() does nothing.
                    // Failures do not reset it, which is why confirming after 800302 can still run
                    // the pending action.
                    jobDetailActivity.mAuthenticationJobType = ""
                    // Throws if mJobDetailBean is null, unlike the pin branch, which skips when it
                    // is null.
                    jobDetailActivity.mViewModel.refreshJob(jobDetailActivity.mJobDetailBean!!.id)
                } else if (jobDetailActivity.mAuthenticationJobType == "topInfoInAll") {
                    jobDetailActivity.mAuthenticationJobType = ""
                    // Opens the pin popup with the job id, the title and whether the stored
                    // company is VIP. Nothing is requested until the user picks a type and a
                    // number of days.
                    jobDetailActivity.mJobDetailBean?.let { bean ->
                        DialogUtils.showTopCompanyPopup(
                            jobDetailActivity,
                            jobDetailActivity.mJobDetailBean?.id.toString(),
                            bean.title,
                            SystemConst.getCompanyBean().isIs_vip,
                            object : OnTopCompanyPopupListener {
                                override fun onCompanyTop(topType: String, days: String) {

                                    //当前职位三证不齐全 走预曝光
                                    if (jobDetailActivity.mJobDetailBean?.is_validated != 1) {
                                        jobDetailActivity.mViewModel.preTopJob(jobDetailActivity.mJobDetailBean?.id.toString(), days, topType)
                                    } else {
                                        //直接发布职位
                                        LogUtils.d("--------------------141--------")
                                        jobDetailActivity.mViewModel.topJob(jobDetailActivity.mJobDetailBean?.id.toString(), days, topType)
                                    }
                                }
                            }
                        )
                    }
                }
            }

            /**
             * Success does not cancel loading here; it only runs post().
             */
            override fun onSuccess(data: Any?) {
                post()
            }

            /**
             * Clears loading first. Code 400 offers to dial the customer service number, code
             * 800302 retries post() after confirmation, and other codes use the base handling.
             */
            override fun onFailure(code: String, msg: String) {
                LogUtils.d("178------------------------------------------------111111111111")
                jobDetailActivity.cancelLoading()
                if (code == "400") {
                    DialogUtils.showMessage(
                        jobDetailActivity.context, "提示", msg,
                        "联系客服", "取消", object : OnDialogListener {
                            override fun onConfirm() {
                                CallPhoneUtils.callDict(jobDetailActivity.context, SystemConst.getKefuPhone())
                            }
                        })
                } else if (code == "800302") {
                    DialogUtils.showMessage(
                        jobDetailActivity.context, "提示", msg, object : OnDialogListener {
                            override fun onConfirm() {
                                post()
                            }
                        })
                } else {
                    super.onFailure(code, msg)
                }
            }

        }
    }
