/*
 * Wraps android.util.Log so every message goes out under one tag at the chosen level.
 */
package com.zendetor.job.utils;

import android.util.Log;

/**
 * The app's own log helper: one tag, one message per call.
 */
public final class LogUtils {
    private static final String TAG = "ZendetorJob";

    private LogUtils() {
    }

    /**
     * String.valueOf turns a null message into "null" instead of failing; the same holds for every
     * level below.
     */
    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
