/*
 * Logs each HTTP exchange after it completes. The interceptor first lets the chain produce the
 * response, then logs the response and URL. It buffers the body and reads a copy of it as text,
 * and tries to parse that text as Resource to get the business state code. The HTTP and business
 * codes are logged only when either one differs from 200. The original response is returned, so
 * the caller still receives an unread body.
 */
package com.zendetor.job.retrofit;

import com.google.gson.Gson;
import com.zendetor.job.base.Resource;
import com.zendetor.job.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Retrofit Http 拦截器
 */
public class SelfHttpLoggingInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The chain runs first, so everything inspected below comes from the completed response;
        // the request itself is never logged apart from its URL.
        Response response = chain.proceed(request);
        int httpCode = response.code();
        String httpUrl = request.url().toString();
        LogUtils.v("response : " + response);
        LogUtils.v("url : " + httpUrl);

        String responseStr = getResponseContent(response);
        // Stays -1 whenever parsing fails. For an empty body, Gson returns null, so reading
        // resource.state throws; the catch swallows that and the codes get logged below.
        int bizCode = -1;
        Resource resource;
        try {
            resource = new Gson().fromJson(responseStr, Resource.class);
            bizCode = resource.state;
            // The URL is attached only to this local Resource, which is used just for logging.
            resource.requestUrl = request.url().toString();
            LogUtils.d("request Url：" + resource.requestUrl);
        } catch (Exception e) {
            LogUtils.w(e.getMessage());
        }

        // Example: HTTP 200 with a body whose state is 500 logs "Http Code:200；；业务code:500"; HTTP
        // 200 with state 200 logs nothing.
        if (httpCode == 200 && bizCode == 200) {
            // NO print
        } else {
            LogUtils.d("Http Code:" + httpCode + "；；业务code:" + bizCode);
        }

        // Copies the response from its parts; the copy is not used
        Request responseRequest = response.request();
        Protocol protocol = response.protocol();
        int code_ = response.code();
        String message = response.message();
        Handshake handshake = response.handshake();
        Headers.Builder headersBuilder = response.headers().newBuilder();
        Response networkResponse = response.networkResponse();
        Response cacheResponse = response.cacheResponse();
        Response priorResponse = response.priorResponse();
        long sentRequestAtMillis = response.sentRequestAtMillis();
        long receivedResponseAtMillis = response.receivedResponseAtMillis();
        Exchange exchange = response.exchange();
        ResponseBody body = response.body();

        if (code_ < 0) {
            throw new IllegalStateException("code < 0: " + code_);
        }
        if (responseRequest == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }
        Headers headers = headersBuilder.build();
        Response copy = new Response(responseRequest, protocol, message, code_,
                handshake, headers, body, networkResponse,
                cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis,
                exchange);

        // Returns the response from the chain unchanged; its body can still be read because
        // getResponseContent worked on a clone of the buffered bytes.
        return response;
    }

    // Reads the whole body into its buffer and returns a copy as text, so the body stays readable
    private String getResponseContent(Response response) {
        final ResponseBody responseBody = response.body();
        BufferedSource source;
        try {

            source = responseBody.source();

            // Asking for Long.MAX_VALUE bytes makes the source load the entire body into its
            // buffer before the clone is taken.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String contentEncoding = response.headers().get("Content-Encoding");

            return parseResponseContent(responseBody
                    .contentType(), contentEncoding, buffer.clone());
        } catch (final IOException e) {
            LogUtils.w(e.getMessage());
            // The IOException message is wrapped as a small JSON object, so the parse step in
            // intercept still receives JSON-shaped text.
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    private String parseResponseContent(MediaType mediaType,
                                        String contentEncoding, Buffer clone) {
        Charset charset = StandardCharsets.UTF_8;
        // The charset comes from the Content-Type header when it names one, e.g. "text/plain;
        // charset=GBK" decodes as GBK; otherwise UTF-8 is used.
        return clone.readString(mediaType != null ? mediaType.charset(charset) : charset);
    }
}
