/*
 * Initializes the vivo push client with the privacy statement marked as agreed, then turns push
 * on. When turnOnPush reports state 0, it queries the registration ID.
 */
package com.zendetor.job.push.vivo

import android.content.Context
import android.util.Log
import com.zendetor.job.utils.LogUtils
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException

class VIVOPushUtils {

    companion object{
        fun registerPush(context: Context) {
            LogUtils.v("VIVOPushUtils : 推送初始化开始-------")
            try {
                PushClient.getInstance(context).initialize(
                    PushConfig.Builder().agreePrivacyStatement(true).build()
                )
            } catch (e: VivoPushException) {
                // An initialization failure is only logged; turnOnPush below still runs.
                LogUtils.v("VIVO-->PushMsg : " + e)
                e.printStackTrace()
            }
            PushClient.getInstance(context).turnOnPush { state ->
                Log.d("VIVOPushUtils", " state= " + state)
                // Only state 0 leads to the ID query. Any other state is logged above and nothing
                // more happens.
                if (state == 0) {
                    PushClient.getInstance(context)
                        .getRegId(object : IPushQueryActionListener {
                            override fun onSuccess(s: String) {
                                // The regId is only logged. Unlike the Huawei and OPPO paths,
                                // nothing here stores it in MyApplication.
                                LogUtils.v("VIVOPushUtils-->regId= " + s)
                            }

                            override fun onFail(r: Int) {
                                LogUtils.v("VIVOPushUtils-->r" + r)
                            }
                        })
                }
            }
        }
    }

}
