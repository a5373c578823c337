package com.zendetor.job.retrofit;

import android.content.Context;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.retrofit.converter.CustomGsonConverterFactory;
import com.zendetor.job.retrofit.converter.converter_request_url.RetryOnCode105Interceptor;

import java.util.concurrent.TimeUnit;

import app.network.interceptors.HeaderInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's HTTP client: one OkHttp client with the header and logging interceptors, and the
 * Retrofit ApiService on top of it, with the base URL from the setting (SystemConst.getBaseUrl()).
 * <p>
 * Not in the chain, although they stand in the tree:
 * <ul>
 * <li>RetryAlertInterceptor: a second code-105 handler with its own dialog, beside
 * RetryOnCode105Interceptor, which posts the confirmed request on the bus.</li>
 * <li>converter_request_url (CustomConverterFactory, UrlAwareCallAdapterFactory(J)): they wrap
 * every reply into ResponseWithUrl and cast every converter to CustomConverter, which does not fit
 * the Resource replies of ApiService; SelfHttpLoggingInterceptor logs the request URL instead.</li>
 * </ul>
 */
public final class RetrofitClient {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient sOkHttpClient;
    private static ApiService sApiService;
    /** The base URL sApiService was built with. */
    private static String sBaseUrl;

    private RetrofitClient() {
    }

    /**
     * Builds the OkHttp client at the app's start (Application.onCreate). The client needs nothing
     * from the context: the headers and the base URL are read from SystemConst on each use.
     */
    public static synchronized void init(Context context) {
        okHttpClient();
    }

    private static OkHttpClient okHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(HeaderInterceptor.INSTANCE)
                    .addInterceptor(new SelfHttpLoggingInterceptor())
                    .addInterceptor(new RetryOnCode105Interceptor())
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * The API service for the current base URL setting; built on first use and again whenever the
     * setting has changed since.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = SystemConst.getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            // Retrofit resolves the relative "api/..." paths only against a URL ending in "/".
            baseUrl = baseUrl + "/";
        }
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sApiService = retrofit.create(ApiService.class);
            sBaseUrl = baseUrl;
        }
        return sApiService;
    }
}
