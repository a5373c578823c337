/*
 * Wraps another Retrofit call adapter. Before delegating adapt, it reads the call's request URL
 * and stores it in the given CustomConverter through setRequestUrl. The response type and the
 * adapted result come unchanged from the wrapped adapter.
 */
package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.reflect.Type;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;

public class UrlAwareCallAdapter<T> implements CallAdapter<T, Object> {

    private CustomConverter<T> converter;
    private CallAdapter<T, ?> originalAdapter;

    public UrlAwareCallAdapter(CallAdapter<T, ?> originalAdapter, CustomConverter<T> converter) {
        this.originalAdapter = originalAdapter;
        this.converter = converter;
    }

    @Override
    public Type responseType() {
        return originalAdapter.responseType();
    }

    @Override
    public Object adapt(Call<T> call) {
        Request request = call.request();
        String url = request.url().toString();
        // The URL is written into the converter's state at adapt time, before the wrapped adapter
        // runs.
        converter.setRequestUrl(url);
        return originalAdapter.adapt(call);
    }
}
