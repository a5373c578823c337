/*
 * Checks each reply for a JSON body with code 105 and, when found, builds a confirmed copy of the
 * request and hands it with the server message to LiveEventBus subscribers of RetryOnCode105Event.
 * shouldRetry inspects a peeked copy of the body and stores the message in responseBodyMsg, which
 * intercept reads right after when posting the event. buildNewRequest adds the _confirmed marker
 * to the query of a GET or to the body of a POST.
 */
package com.zendetor.job.retrofit.converter.converter_request_url

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.bean.event.RetryOnCode105Event
import com.zendetor.job.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * On a JSON reply with code 105, publishes a copy of the request marked _confirmed=1, along with
 * the server message, on LiveEventBus. The reply itself is returned as it came.
 */
class RetryOnCode105Interceptor(
) : Interceptor {

    /**
     * Holds the "message" of the last reply that had that key; shouldRetry writes it and intercept
     * posts it just after.
     */
    private var responseBodyMsg = ""
    private val maxRetryCount = 1 // 最大重试次数

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (shouldRetry(response)) {
            // 拼接新的请求参数
            LogUtils.v(
                "拼接新的请求---------LiveEventBus--------response---${
                    response.body
                }"
            )
            var newRequest: Request = buildNewRequest(originalRequest)
            LogUtils.v("发送了---------LiveEventBus-----------")
            // Subscribers receive a request they can send themselves; this interceptor does not
            // resend it.
            LiveEventBus.get(RetryOnCode105Event::class.java)
                .post(RetryOnCode105Event(newRequest, responseBodyMsg))
        }
        return response
    }

    @Throws(IOException::class)
    private fun buildNewRequest(originalRequest: Request): Request {
        val originalUrl = originalRequest.url

        // 根据 HTTP 方法处理请求参数
        return when (originalRequest.method) {
            "GET" -> {
                // 对于 GET 请求，直接在 URL 上添加参数
                val newUrl = originalUrl.newBuilder()
                    .addQueryParameter("_confirmed", "1")
                    .build()

                // For example GET /jobs?page=2 becomes /jobs?page=2&_confirmed=1, while the method
                // and headers stay as they were.
                originalRequest.newBuilder().url(newUrl).build()
            }

            "POST" -> {
                // 获取原始请求的 body，可能是 FormBody、RequestBody 或其他类型
                val originalRequestBody = originalRequest.body
                // 将原始请求的 body 转换为字符串
                val originalRequestBodyString =
                    originalRequestBody?.let { requestBody ->
                        val buffer = Buffer()
                        // writeTo streams the whole body into memory so it can be rebuilt; the
                        // text is then decoded as UTF-8 whatever charset the content type names.
                        requestBody.writeTo(buffer)
                        buffer.readUtf8()
                    } ?: ""

                val originalContentType = originalRequestBody?.contentType()
                // Only the subtype is compared, so application/json with or without a charset
                // parameter counts as JSON, while a type such as application/vnd.api+json does
                // not.
                val isJsonBody = originalContentType?.subtype == "json"

                // e.g. "a=1&b=2" becomes "a=1&b=2&_confirmed=1"; a JSON object body gains
                // "_confirmed":1; any other empty or absent body becomes just "_confirmed=1".
                var requestBodyString =
                    if (isJsonBody) JSONObject(originalRequestBodyString.ifEmpty { "{}" })
                        .put("_confirmed", 1).toString()
                    else if (originalRequestBodyString.isEmpty()) "_confirmed=1"
                    else "$originalRequestBodyString&_confirmed=1"

                // 创建新的 RequestBody，并设置为原始请求的 body
                val newRequestBody: RequestBody =
                    RequestBody.create(
                        originalContentType
                            ?: "application/x-www-form-urlencoded".toMediaTypeOrNull(),
                        requestBodyString
                    )

                // post replaces only the body, keeping URL and headers; a JSON-typed POST whose
                // body is an array or malformed makes JSONObject throw above, and that exception
                // leaves intercept.
                originalRequest
                    .newBuilder()
                    .post(newRequestBody)
                    .build()
            }

            else -> {
                // 其他请求方法保持原样
                originalRequest
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun getResponseBody(response: Response): JSONObject? {
        val responseString = response.body?.string() ?: return null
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
        return responseString?.let { JSONObject(it) }
    }

    private fun shouldRetry(response: Response): Boolean {
        try {
            // peekBody reads a copy, so the reply returned from intercept keeps its full body for
            // the caller.
            val responseString = response.peekBody(Long.MAX_VALUE).string()
            val jSONObject = JSONObject(responseString)
            if (jSONObject.has("message")) {
                responseBodyMsg = jSONObject.getString("message") ?: ""
            }
            // Non-JSON bodies or a missing or non-integer "code" throw and yield false;
            // {"code":105} yields true and leaves responseBodyMsg unchanged, since there is no
            // "message".
            return jSONObject.getInt("code") == 105
        } catch (e: Exception) {
            LogUtils.v("e------$e")
            return false
        }
    }
}
