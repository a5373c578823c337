/*
 * For an incomplete resume, shows a confirm dialog asking the user to go and fill it in.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment

class UnPerfectResumeStatus : ResumeStatus {
    override fun status(
        fragment: BaseFragment<*, *>?,
        code: Int,
        listener: ConfirmPopupViewUtils.DialogConfirmBtnClickListener?
    ) {
        // The code argument is ignored. A null fragment or listener throws a NullPointerException.
        ConfirmPopupViewUtils.show(fragment!!, "温馨提示", "简历尚未完善，请继续填写", "取消", "去填写", listener!!)
    }
}
