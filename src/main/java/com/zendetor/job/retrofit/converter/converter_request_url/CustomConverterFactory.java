package com.zendetor.job.retrofit.converter.converter_request_url;

import com.google.gson.Gson;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class CustomConverterFactory extends Converter.Factory {
    /**
     * Shared Gson from GsonUtils.getGson(); each response type gets a new converter without a URL, which the
     * call adapter sets later.
     */
    public Gson gson = GsonUtils.getGson();


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new CustomConverter(gson, type);
    }


}
