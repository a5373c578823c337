/*
 * Shows an XPopup confirm dialog for a BaseFragment and routes the confirm button to a listener.
 * show builds the dialog on the fragment's Context, stores it in the fragment's confirmPopupView
 * so the fragment keeps a handle to it, and then displays it.
 */
package com.zendetor.job.design_patterns

import com.lxj.xpopup.XPopup
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.utils.DensityUtil

class ConfirmPopupViewUtils {

    companion object {
        fun show(
            context: BaseFragment<*, *>,
            title: String,
            content: String,
            cancelBtnText: String,
            confirmBtnText: String,
            listener: DialogConfirmBtnClickListener
        ) {
            // Because dismissOnTouchOutside is false, the dialog closes only through its buttons.
            // The corner radius is converted from 8dp to pixels for the current screen.
            XPopup.Builder(context.context)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(context.context,8F))
                .asConfirm(
                    title,
                    content,
                    cancelBtnText,
                    confirmBtnText,
                    { listener.btnClickListener() },
                    null,
                    false
                )
                .also {
                    // The reference is stored before show(), so the fragment already holds the
                    // popup by the time it appears.
                    context.confirmPopupView = it
                    it.show()
                }
        }
    }

    /**
     * The listener is called only on confirm, because show passes null for the cancel callback.
     */
    interface DialogConfirmBtnClickListener {
        fun btnClickListener()
    }
}
