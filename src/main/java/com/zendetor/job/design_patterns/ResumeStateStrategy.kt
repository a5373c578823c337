/*
 * Holds a replaceable ResumeStatus and forwards each request to it. Nothing happens while
 * resumeStatus is null.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment

class ResumeStateStrategy {
    var resumeStatus: ResumeStatus? = null

    fun executeResumeStatus(
        context: BaseFragment<*, *>,
        code: Int,
        listener: ConfirmPopupViewUtils.DialogConfirmBtnClickListener
    ) {
        resumeStatus?.status(context, code, listener)
    }
}
