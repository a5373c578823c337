/*
 * Reads the application's label through PackageManager and falls back to an empty string.
 */
package com.zendetor.job.videoupload.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * App information helpers.
 */
public final class TVCUtils {

    private TVCUtils() {
    }

    /** The app's name as shown under its launcher icon; "" when it cannot be read. */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Any exception is caught, including NameNotFoundException for the app's own package,
            // so callers always get a non-null string.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
