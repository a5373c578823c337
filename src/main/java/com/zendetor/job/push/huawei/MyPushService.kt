package com.zendetor.job.push.huawei

import android.content.Intent
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.huawei.hms.push.SendException
import com.zendetor.job.utils.LogUtils

class MyPushService : HmsMessageService() {

    override fun onNewToken(token: String?) {
        Log.i(TAG, "received refresh token:$token")
        LogUtils.v("HuaWeiPushUtils ----onNewToken----$token")
        // Null or empty tokens are not forwarded, but the broadcast below is still sent with the
        // raw value.
        if (!token.isNullOrEmpty()) {
            refreshedTokenToServer(token)
        }
        // sending broadcast to refresh the token
        val intent = Intent()
        intent.action = CODELABS_ACTION
        intent.putExtra("method", "onNewToken")
        val message: String = "onNewToken called, token: " + token
        intent.putExtra("msg", message)
        // An implicit broadcast; only receivers registered for this action at runtime get it.
        sendBroadcast(intent)
    }

    override fun onMessageSent(msgId: String?) {
        LogUtils.i("HuaWeiPushUtils ------------ onMessageSent called, Message id:$msgId")
        // sending broadcast to handle onMessageSent callback event.The operation can be customized as required.
        val intent = Intent()
        intent.action = CODELABS_ACTION
        intent.putExtra("method", "onMessageSent")
        val message = "onMessageSent called, Message id:$msgId"
        intent.putExtra("msg", message)
        sendBroadcast(intent)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        // Throws ClassCastException if exception is null or not a SendException, so no broadcast
        // goes out in that case.
        val exp: SendException = exception as SendException
        Log.i(
            TAG, "onSendError called, message id:" + msgId + ", ErrCode:"
                    + exp.errorCode + ", description:" + exp.message
        )
        // sending broadcast to handle onSendError callback event.The operation can be customized as required.
        val intent = Intent()
        intent.action = CODELABS_ACTION
        intent.putExtra("method", "onSendError")
        val message = "onSendError called, message id:" + msgId + ", ErrCode:" + exp.errorCode + ", description:" + exp.message
        intent.putExtra("msg", message)
        sendBroadcast(intent)
    }

    override fun onTokenError(e: Exception) {
        super.onTokenError(e)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        // getCollapseKey() Obtain the classification identifier of a message
        // getData() API used to obtain the data in the message
        // getFrom() API used to obtain the sender of a message
        // getMessageId() API used to obtain the ID of a message
        // getMessageType() API used to obtain the type of a message
        // getTo() API used to obtain the recipient that has received a message
        // getTtl() API used to obtain the time to live (TTL) of a message
        Log.i(TAG, "onMessageReceived is called")
        LogUtils.v("HuaWeiPushUtils ----onMessageReceived----$message")
        // A null message is logged and dropped before any field is read.
        if (message == null) {
            Log.e(TAG, "Received message entity is null!")
            return
        }

        // Logs the full payload and token, so log output contains message data.
        LogUtils.i("""
            HuaWeiPushUtils ------------getCollapseKey: ${message.collapseKey}
                        getData: ${message.data}
                        getFrom: ${message.from}
                        getTo: ${message.to}
                        getMessageId: ${message.messageId}
                        getMessageType: ${message.messageType}
                        getSendTime: ${message.sentTime}
                        getTtl: ${message.ttl}
                        getSendMode: ${message.sendMode}
                        getReceiptMode: ${message.receiptMode}
                        getOriginalUrgency: ${message.originalUrgency}
                        getUrgency: ${message.urgency}
                        getToken: ${message.token}
        """.trimIndent())

        // getNotification() method used to obtain the message notification information
        if (message.notification != null) {
            showNotification(message)
        }
    }

    /**
     * Empty body, so notification messages produce no visible result here.
     */
    private fun showNotification(message: RemoteMessage) {
    }

    /**
     * Not called from this class.
     */
    private fun processWithin10s(remoteMessage: RemoteMessage) {
        LogUtils.d("HuaWeiPushUtils ------------ Processing now-----------$remoteMessage")
    }

    private fun refreshedTokenToServer(token: String) {
        Log.i(TAG, "sending token to server. token:$token")
        LogUtils.v("HuaWeiPushUtils ----refreshedTokenToServer----$token")
    }

    /**
     * Not called from this class.
     */
    private fun startWorkManagerJob(remoteMessage: RemoteMessage) {
        LogUtils.d("HuaWeiPushUtils ------------Start new Job processing-----------$remoteMessage")
    }

    companion object {
        private const val TAG = "PushDemoLog"
        /**
         * Receivers must register for exactly this action string to get the broadcasts.
         */
        private const val CODELABS_ACTION = "com.huawei.codelabpush.action"
    }
}
