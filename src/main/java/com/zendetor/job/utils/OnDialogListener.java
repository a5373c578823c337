/*
 * A single-method callback with no arguments, so a lambda fits.
 */
package com.zendetor.job.utils;

/**
 * The confirm button of a DialogUtils message dialog.
 */
public interface OnDialogListener {
    void onConfirm();
}
