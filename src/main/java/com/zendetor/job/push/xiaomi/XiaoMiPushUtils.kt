/*
 * Registers the app with the MiPushClient push SDK, but only from the process named after the
 * package, so extra app processes skip registration.
 */
package com.zendetor.job.push.xiaomi

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.xiaomi.mipush.sdk.MiPushClient

class XiaoMiPushUtils {

    companion object {
        /**
         * Finds the running-process entry with this process's pid and reports whether its name
         * equals the package name, the name Android gives the default process.
         */
        private fun isMainProcess(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processInfos = am.runningAppProcesses
            val mainProcessName = context.packageName
            val myPid = Process.myPid()
            for (info in processInfos) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return true
                }
            }
            return false
        }

        fun registerXiaoMiPush(context: Context) {
            if (isMainProcess(context)) {
                MiPushClient.registerPush(
                    context, "null",
                    "null"
                )
            }
        }
    }
}
