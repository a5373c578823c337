/*
 * Turns the action, type, id and url of a push notification into navigation, either by opening a
 * screen or by posting a LiveEventBus event to the main screen. jump tests action first. A null,
 * empty or "default" action leads to the type switch. "im", "apply" and "interview" each lead to
 * one fixed destination, and any other action does nothing. For type "4", the url is tested
 * against its patterns in order and the first match wins.
 */
package com.zendetor.job.push

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.StringUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.event.JumpCompanyTabEvent
import com.zendetor.job.bean.event.MainShowMessageEvent
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity
import com.zendetor.job.ui.home.search.SearchResultActivity
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity
import com.zendetor.job.ui.person.job.details.JobDetailActivity
import com.zendetor.job.ui.tools.web.WebViewActivity
import com.zendetor.job.utils.LogUtils

object PushJumpUtils {

    fun jump(context: Context, action: String?, type: String?, id: String?, url: String?) {
        // The comparison is case-sensitive, so "Default" does not count as default and falls
        // through to the later checks.
        if (StringUtils.isEmpty(action) || action.equals("default", ignoreCase = false)) {//默认跳转
            // A null or empty type returns without logging. Type "0" and any value not listed
            // below do nothing.
            if (TextUtils.isEmpty(type)) return
            LogUtils.v("type : $type")
            when (type) {
                "0" -> {
                }
                "1" -> {//人才详情
                    if (!StringUtils.isEmpty(id)) {
                        CompanyResumeDetailActivity.skipTo(context, id)
                    }
                }
                "2" -> {//职位详情
                    if (!TextUtils.isEmpty(id)) {
                        // toInt throws NumberFormatException for an id that is not a decimal
                        // integer, such as "abc".
                        JobDetailActivity.skipTo(context, id!!.toInt())
                    }
                }
                "3" -> {//公司详情
                    if (!TextUtils.isEmpty(id)) {
                        CompanyDetailActivity.skipToNewTask(context, id!!.toInt())
                    }
                }
                "4" -> {//跳转外链
                    LogUtils.v("url : $url")
                    if (url != null) {
                        // This is a substring search, so any url containing "received-resume" is
                        // taken here before the patterns below are tried.
                        if (url.contains("received-resume")) {//已投递的简历列表
                            CompanyReceiveResumeActivity.skipToNewTask(context)
                        } else if (url.matches(Regex("(seekwap/|)job/\\d+"))) {
                            // For "seekwap/job/57" the split gives ["seekwap", "job", "57"], and
                            // the last piece, 57, is the job id. The regex forbids a trailing
                            // slash, so the last piece is always the digits.
                            val split = url.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            JobDetailActivity.skipTo(context, split[split.size - 1].toInt())
                        } else if (url.matches(Regex("(seekwap/|)company/\\d+"))) {
                            val split = url.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            CompanyDetailActivity.skipToNewTask(
                                context,
                                split[split.size - 1].toInt()
                            )
                        } else if (url.matches(Regex("(seekwap/|)enterprise"))) {
                            // When SystemConst.isCompany is true, no event is posted for this url.
                            if (!SystemConst.isCompany) {
                                LiveEventBus.get(JumpCompanyTabEvent::class.java)
                                    .post(JumpCompanyTabEvent(1))
                            }
                        } else if (url.matches(Regex("(seekwap/|)job"))) {
                            // Unlike the "enterprise" branch, this event is posted whatever the
                            // user's role.
                            LiveEventBus.get(JumpCompanyTabEvent::class.java)
                                .post(JumpCompanyTabEvent(2))
                        } else if (url.matches(Regex("job/wanted"))) {
                            ImmediateJobListActivity.skipIntent(context)
                        } else if (url.matches(Regex("search/job?(.*)"))) {
                            SearchResultActivity.skipToNewTaskSchool(context, 1)
                        } else if (url.matches(Regex("(seekwap/|)recruit/resume"))) {
                            LiveEventBus.get(JumpCompanyTabEvent::class.java)
                                .post(JumpCompanyTabEvent(3))
                        } else if (url.startsWith("https://") || url.startsWith("http://")) {
                            WebViewActivity.skipTo(context, url, "", false)
                        }
                    }
                }
            }
        } else if (action == "im") {//打开消息
            LiveEventBus.get(MainShowMessageEvent::class.java).post(MainShowMessageEvent())
        } else if (action == "apply") {//查看申请列表
            CompanyReceiveResumeActivity.skipToNewTask(context)
        } else if (action == "interview") {//查看面试详情
            ReceiveInterviewActivity.skipTo(context)
        }
    }
}
