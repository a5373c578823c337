/*
 * Retrofit converter factory that builds both directions from one Gson instance. Request values
 * are serialized by GsonRequestBodyConverter, using the Gson adapter for the declared type.
 * Response bodies go through CustomResponseConverter, which receives the adapter and the raw Type
 * and turns the server code 202500 into a ResponModel.
 */
package com.zendetor.job.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义反序列化器
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Builds the factory around the shared Gson from GsonUtils.getGson().
     */
    public static CustomGsonConverterFactory create() {
        return create(GsonUtils.getGson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final Gson gson;


    private CustomGsonConverterFactory(Gson gson) {
        // A null Gson fails here, when the factory is created, instead of on the first request or
        // response conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;

    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The raw Type is passed along because the response converter parses with
        // gson.fromJson(String, Type) rather than with the adapter.
        return new CustomResponseConverter<>(gson, adapter, type);
    }

}
