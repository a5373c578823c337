/*
 * A single-method callback, so a lambda can be passed for it.
 */
package com.zendetor.job.utils;

/**
 * The cancel button of a DialogUtils message dialog.
 */
public interface OnCancelListener {
    void onCancel();
}
