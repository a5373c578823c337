/*
 * An OkHttp interceptor that stamps every outgoing request with auth, platform, site, app and
 * device headers, logging each value first with the token masked.
 */
package app.network.interceptors;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        LogUtils.d("authorization:  Bearer ***");
        LogUtils.d("x-platform: 4");
        LogUtils.d("x-cloud-site-id: 736");
        LogUtils.d("x-site-id: " + SystemConst.getSiteId());
        // The same version string is computed again for the header, so both stay in step only
        // while AppUtils.getAppVersionName() is stable.
        LogUtils.d("app-version: Android/" + AppUtils.getAppVersionName());
        // The model and OS release are read once, so the logged values match the ones sent.
        String deviceName = Build.MODEL;
        LogUtils.d("device-name: " + deviceName);
        String version = Build.VERSION.RELEASE;
        LogUtils.d("system-version: " + version);

        // The request is rebuilt rather than changed in place, because OkHttp requests are
        // immutable.
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("authorization", "Bearer " + SystemConst.getToken());
        // addHeader appends where header replaces, so a request that already carries x-platform or
        // x-cloud-site-id ends up with two values.
        builder.addHeader("x-platform", "4");
        builder.addHeader("x-cloud-site-id", "736");
        builder.header("x-site-id", String.valueOf(SystemConst.getSiteId()));
        builder.header("app-version", "Android/" + AppUtils.getAppVersionName());
        builder.header("device-name", deviceName);
        builder.header("system-version", version);
        return chain.proceed(builder.build());
    }

}
