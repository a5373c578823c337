/*
 * Callback with one hook, invoked when a dialog is confirmed.
 */
package com.zendetor.job.utils

interface OnDialog105Listener {
    /**
     * 点击确认
     */
    fun onConfirm()
}
