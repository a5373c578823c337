/*
 * setCount finds the class name of the app's launcher activity, then picks one delivery path by
 * manufacturer. Huawei and Honor are checked first, then vivo, then all others. Each path sends
 * the same package, class and clamped count, under its own keys. The class holds no state, so
 * calls may come in any order and from anywhere a Context exists.
 */
package com.zendetor.job.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zendetor.job.utils.DeviceBrandUtil;
import com.zendetor.job.utils.LogUtils;

/**
 * The unread count on the app's launcher icon. Launchers take it in their own ways: Huawei and
 * Honor through their launcher's settings provider, vivo and the launchers that follow the common
 * badge broadcast (Samsung, Sony, HTC, ...) through a broadcast. Launchers that count
 * notifications themselves (Xiaomi, stock Android) need nothing. Failures are only logged.
 */
public final class BadgeHelper {

    private BadgeHelper() {
    }

    /** Shows count on the icon; 0 or less clears it. */
    public static void setCount(int count, Context context) {
        // A null context returns silently, because the package name and the launcher lookup both
        // need it.
        if (context == null) {
            return;
        }
        // Negative counts are clamped, so for example -3 is sent as 0, which clears the badge.
        int badge = Math.max(count, 0);
        String launcherClass = getLauncherClassName(context);
        // Every path needs the launcher class, so an app with no launch intent or no component
        // gets no badge at all.
        if (launcherClass == null) {
            return;
        }
        String packageName = context.getPackageName();
        try {
            // Huawei is detected through DeviceBrandUtil, while Honor is matched on
            // Build.MANUFACTURER in any letter case.
            if (DeviceBrandUtil.INSTANCE.isHuawei() || "honor".equalsIgnoreCase(Build.MANUFACTURER)) {
                Bundle extras = new Bundle();
                extras.putString("package", packageName);
                extras.putString("class", launcherClass);
                extras.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extras);
            } else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", packageName);
                intent.putExtra("className", launcherClass);
                intent.putExtra("notificationNum", badge);
                intent.addFlags(0x01000000); // FLAG_RECEIVER_INCLUDE_BACKGROUND
                context.sendBroadcast(intent);
            } else if (!DeviceBrandUtil.INSTANCE.isXiaomi()) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", badge);
                intent.putExtra("badge_count_package_name", packageName);
                intent.putExtra("badge_count_class_name", launcherClass);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // ContentResolver.call throws IllegalArgumentException for an unknown authority, so a
            // device that is missing the Huawei provider ends up here and is logged.
            LogUtils.w("badge not set: " + e.getMessage());
        }
    }

    /**
     * Returns null when the package has no launch intent or that intent carries no component.
     */
    private static String getLauncherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? null : component.getClassName();
    }
}
