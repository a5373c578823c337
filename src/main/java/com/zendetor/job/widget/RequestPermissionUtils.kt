/*
 * Checks and requests permission to draw over other apps. Below Android M the permission counts as
 * granted. From M on, requestOverlayPermission opens the system overlay settings only when the
 * permission is missing. The result then reaches the activity's onActivityResult under the given
 * request code.
 */
package com.zendetor.job.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class RequestPermissionUtils{
    companion object{
        /**
         * 是否启用了浮窗
         * @return Boolean
         */
        fun hasOverlayPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(
                context
            ) else true
        }

        /**
         * 请求悬浮窗权限
         * @param activity Activity
         * @param request Int
         */
        fun requestOverlayPermission(activity: Activity, request: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasOverlayPermission(activity)) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    // The package URI makes the settings screen open directly on this app's entry.
                    intent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivityForResult(intent, request)
                }
            }
        }
    }
}
