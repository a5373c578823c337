/*
 * Interface for one resume state's reaction; fragment and listener are declared nullable, so each
 * implementation decides how to treat null.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment

/**
 * One state of the user's resume on "my" page; status() tells the user what the state asks of
 * them (a dialog whose confirm button runs listener).
 */
interface ResumeStatus {
    fun status(
        fragment: BaseFragment<*, *>?,
        code: Int,
        listener: ConfirmPopupViewUtils.DialogConfirmBtnClickListener?
    )
}
