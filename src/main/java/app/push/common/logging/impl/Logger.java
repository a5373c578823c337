/*
 * Writes error messages with their exception's stack trace to logcat under one fixed tag.
 */
package app.push.common.logging.impl;

import android.util.Log;

/**
 * Push SDK logger.
 */
public final class Logger {

    private static final String TAG = "PushLog";

    private Logger() {
    }

    public static void error(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }
}
