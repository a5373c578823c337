/*
 * Call adapter factory that pairs the next matching call adapter with the response converter
 * Retrofit resolves for the same type and annotations, and wraps both in UrlAwareCallAdapter.
 */
package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class UrlAwareCallAdapterFactoryJ extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter skips this factory, so the wrapped adapter is the one Retrofit would
        // pick without it.
        CallAdapter<?, ?> adapter = retrofit.nextCallAdapter(this, type, annotations);
        Converter<?, ?> converter = retrofit.responseBodyConverter(type, annotations);

        // Raw cast: the resolved converter must be a CustomConverter, otherwise this throws
        // ClassCastException.
        return new UrlAwareCallAdapter(adapter, (CustomConverter) converter);
    }

}
