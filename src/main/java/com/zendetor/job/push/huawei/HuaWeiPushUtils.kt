/*
 * Fetches the Huawei push token on a new background thread, so getToken returns at once. The token
 * is later recorded, with the type "huawei", in MyApplication's shared push fields.
 */
package com.zendetor.job.push.huawei

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import com.zendetor.job.MyApplication
import com.zendetor.job.utils.LogUtils
import app.instance.InstanceProvider

object HuaWeiPushUtils {
    //华为推送
    fun getToken(context: Context) {
        LogUtils.v("HuaWeiPushUtils -------初始化-${InstanceProvider.getDefaultInstance().config.getConfigValue("client/app_id")}")
        // get token
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    // Any failure in this block, including a missing app_id, is caught below and
                    // only logged. The shared fields then keep their earlier values.
                    val appId: String = AgConnectConfigReader.getString("client/app_id")
                    val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                    LogUtils.v("HuaWeiPushUtils --------$token")
                    // The OPPO registration callback writes these same two fields, so whichever
                    // path finishes last decides their values.
                    MyApplication.pushRegId = token
                    MyApplication.pushRegIdType = "huawei"
                } catch (e: java.lang.Exception) {
                    LogUtils.v("HuaWeiPushUtils --------$e")
                    e.printStackTrace()
                }
            }
        }.start()
    }
}
