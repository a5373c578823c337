/*
 * Performs a synchronous GET against the app's API server. onApiServer rebuilds the target from
 * just the path and query of the given URL, resolved on SystemConst.getBaseUrl(). getUrl then adds
 * the headers and runs the call on one lazily built OkHttpClient. Every failure ends as a logged
 * warning and a null return, so callers only test for null: an unparsable URL, an error status, a
 * missing body or any exception.
 */
package com.zendetor.job.utils.http;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP GET for the few calls made outside Retrofit (the site host lookup). Run it off the
 * main thread.
 */
public final class HttpUtils {

    /**
     * Built on first use by getClient and reused by every later call, so all requests share one
     * connection pool.
     */
    private static OkHttpClient client;

    private HttpUtils() {
    }

    /**
     * GETs the path and query of url from the app's API server (SystemConst.getBaseUrl()), not
     * from the host written in url, with the given headers. Returns the body, or null when the
     * request fails or the server answers with an error status.
     */
    public static String getUrl(String url, Map<String, String> headers) {
        HttpUrl target = onApiServer(url);
        if (target == null) {
            LogUtils.w("HttpUtils: bad url " + url);
            return null;
        }
        Request.Builder builder = new Request.Builder().url(target).get();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null key or a null value are skipped rather than handed to the
                // builder.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        // try-with-resources closes the response, and with it the body and connection, on every
        // path, including the early null return.
        try (Response response = getClient().newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                LogUtils.w("HttpUtils: " + target + " answered " + response.code());
                return null;
            }
            // string() reads the whole body into memory before the response is closed.
            return body.string();
        } catch (Exception e) {
            LogUtils.w("HttpUtils: " + target + " failed: " + e.getMessage());
            return null;
        }
    }

    /** url's path and query resolved against the API base URL; null when either cannot be parsed. */
    public static HttpUrl onApiServer(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpUrl given = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(SystemConst.getBaseUrl());
        if (given == null || base == null) {
            return null;
        }
        // Leading slashes are stripped so resolve() treats the path as relative to the base path.
        // With a base path of /api/ and a url path of /y/z plus query q=1, the result is
        // /api/y/z?q=1 on the base host. Left as /y/z, the path would replace /api/ entirely.
        String path = given.encodedPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        // encodedQuery is null when the url has no '?', and then only the path is resolved.
        String query = given.encodedQuery();
        return base.resolve(TextUtils.isEmpty(query) ? path : path + "?" + query);
    }

    /**
     * Synchronized so two threads arriving together cannot build two clients. Connect and read
     * timeouts are 10 seconds each.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
