/*
 * Implements ResumeStatus for the no-resume state with a single confirm dialog.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment

/** No resume yet: the dialog sends the user to create one. */
class UnCreateResumeStatus : ResumeStatus {
    override fun status(
        fragment: BaseFragment<*, *>?,
        code: Int,
        listener: ConfirmPopupViewUtils.DialogConfirmBtnClickListener?
    ) {
        // The !! operators throw NullPointerException if fragment or listener is null, so callers
        // must pass both.
        ConfirmPopupViewUtils.show(fragment!!, "温馨提示", "您还没有创建简历，请先创建简历", "取消", "去创建", listener!!)
    }
}
