/*
 * Watches replies for a JSON body whose "code" is 105 and, for each one, shows a dialog on the
 * main thread offering to resend the request. intercept always returns the original reply, since
 * the check reads a peeked copy of the body. Choosing retry sends a copy of the request through
 * okHttpClient on a new thread and reports the result as a toast.
 */
package com.zendetor.job.retrofit.converter.converter_request_url

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zendetor.job.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONObject

class RetryAlertInterceptor(
    private val context: Context,
    private val okHttpClient: OkHttpClient?
) : Interceptor {
    /**
     * Dialogs and toasts must be created on the main thread, while intercept and retryRequest run
     * on background threads, so both post through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var responseBodyMsg = ""
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (shouldRetry(response)) {
            // The dialog is only queued here, so the caller gets the 105 reply right away whatever
            // the user later picks.
            showRetryAlert(request.newBuilder().build(), "请求异常", "是否重试?")
        }
        return response
    }

    private fun needShowAlert(response: Response): Boolean {
        return response.code == 105
    }

    private fun shouldRetry(response: Response): Boolean {
        try {
            // peekBody copies the body without consuming it, so the reply returned by intercept
            // can still be read by the caller.
            val responseString = response.body?.let { response.peekBody(Long.MAX_VALUE).string() } ?: return false
            var bodyMediaType = response.body?.contentType()
            val bodyResponse = responseString
            var bodyCharset: Charset = Charsets.UTF_8
            if (bodyMediaType != null) {
                val charset = bodyMediaType.charset()
                if (charset == null) {
                    bodyMediaType = "$bodyMediaType; charset=utf-8".toMediaTypeOrNull()
                } else bodyCharset = charset
            }
            val bodyBuffer = Buffer().apply {
                writeString(bodyResponse, 0, bodyResponse!!.length, bodyCharset)
            }
            val newBody =
                bodyBuffer.asResponseBody(bodyMediaType, bodyBuffer.size)
            response.newBuilder().body(newBody).build()
            val jSONObject = JSONObject(responseString)
            if (jSONObject.has("message")) {
                responseBodyMsg = jSONObject.getString("message") ?: ""
            }
            // A body that is not a JSON object or lacks an integer "code" throws, and the catch
            // below turns that into false; for example {"code":105,"message":"busy"} gives true
            // and stores "busy".
            return jSONObject.getInt("code") == 105
        } catch (e: Exception) {
            LogUtils.v("e------$e")
            return false
        }
    }

    private fun showRetryAlert(request: Request, title: String, message: String) {
        mainHandler.post {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton("重试") { dialog, _ ->
                dialog.dismiss()
                retryRequest(request)
            }
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            // Non-cancelable, so neither back nor a tap outside can dismiss it, and the user has
            // to pick a button.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun retryRequest(request: Request) {
        // execute blocks until the reply arrives, so the call runs on its own thread rather than
        // on the main thread where the button handler fires.
        Thread {
            try {
                // When okHttpClient is null the response is null, and no toast is shown.
                val response = okHttpClient?.newCall(request)?.execute()
                mainHandler.post {

                    if (response != null) {
                        if (response.isSuccessful) {
                            Toast.makeText(context, "重试成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(
                                context,
                                "重试失败: " + response.code,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // The toast only reads the status code, which stays available after the body is
                // closed here.
                response?.close()
            } catch (e: IOException) {
                mainHandler.post(Runnable {
                    Toast.makeText(
                        context,
                        "重试失败: " + e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                })
            }
        }.start()
    }
}
