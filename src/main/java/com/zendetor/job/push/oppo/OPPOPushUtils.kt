/*
 * Registers with the Heytap push service and, through the anonymous callback, stores the returned
 * register ID in MyApplication's shared push fields tagged "oppo". Results arrive through the
 * callback, so registerOPPOPush returns before the ID is known.
 */
package com.zendetor.job.push.oppo

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.zendetor.job.MyApplication
import com.zendetor.job.utils.LogUtils

class OPPOPushUtils {

    companion object{
        fun registerOPPOPush(context: Context){
            LogUtils.v("---------oppo-----初始化-------")
            //oppo 三方推送注册
            HeytapPushManager.register(
                context,
                "null",
                "null",
                object : ICallBackResultService {
                    override fun onRegister(
                        code: Int,
                        registerID: String?,
                        packageName: String?,
                        miniPackageName: String?,
                    ) {
                        // Runs for every onRegister call whatever its code, and a null registerID
                        // is stored as null.
                        LogUtils.v("---------oppo-----注册成功------$registerID")
                        MyApplication.pushRegId = registerID
                        MyApplication.pushRegIdType = "oppo"
                    }

                    // Unregister, push-time, push-status and notification-status results are
                    // ignored.
                    override fun onUnRegister(code: Int, packageName: String?, miniPackageName: String?) {
                    }

                    override fun onSetPushTime(code: Int, pushTime: String?) {
                    }

                    override fun onGetPushStatus(code: Int, status: Int) {
                    }

                    override fun onGetNotificationStatus(code: Int, status: Int) {
                    }

                    override fun onError(code: Int, message: String?, packageName: String?, miniPackageName: String?) {
                        // Errors are only logged, and the shared push fields keep their previous
                        // values.
                        LogUtils.v("---------oppo-----注册失败------" + code + "======message====" + message)
                    }
                })
        }
    }
}
