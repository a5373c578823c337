/*
 * Builds the callback for a conversation request made from the job detail screen. On success it
 * clears the loading indicator and opens the chat screen for the returned conversation. On failure
 * it maps two server codes to guided dialogs and otherwise falls back to the base handling.
 */
package com.zendetor.job.ui.person.job.details

import android.view.View
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.chat.IMJDConversationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.widget.popup.AuthenticationListener

// OnCallback is an inner class of BaseActivity, so the activity supplies the outer instance
fun JobDetailCallback10(jobDetailActivity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMJDConversationBean> =
    with(jobDetailActivity) {
        object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMJDConversationBean>() {

            /**
             * Every failure clears loading first. Code 202400 offers a jump to the resume screen
             * with argument 3, and code 5001 offers real-name verification. Any other code, null
             * included, goes to the inherited onFailure.
             */
            override fun onFailure(code: String?, msg: String?) {
                jobDetailActivity.cancelLoading()
                if (code == "202400") {
                    DialogUtils.showPicDialog(
                        jobDetailActivity.context,
                        R.drawable.resume_complete,
                        "提示", msg, "立即完善", View.OnClickListener { MyResumeActivity.skipTo(jobDetailActivity, 3) })
                } else if (code == "5001") {
                    DialogUtils.showRealNameAuthenticationDialog(jobDetailActivity.context,
                        object : AuthenticationListener {
                            override fun instantlyAuthentication() {
                                // Casts the context to BaseActivity to start verification with
                                // request code 1004. The cast throws if the context is not a
                                // BaseActivity.
                                RealNameAuthActivity.skipTo(
                                    jobDetailActivity.context as BaseActivity<*, *>,
                                    1004
                                )
                            }
                        })
                } else super.onFailure(code, msg)
            }

            override fun onSuccess(bean: IMJDConversationBean?) {
                jobDetailActivity.cancelLoading()
                // A null bean throws through !!. A missing job detail bean turns the job id
                // argument into the text "null", because toString is called on the nullable id.
                ChatJieDianActivity.skipTo(
                    jobDetailActivity, bean!!.conv_id.toString() + "", jobDetailActivity.mJobDetailBean?.id.toString() + "",
                    bean.name, "", bean.avatar
                )
            }


        }
    }
