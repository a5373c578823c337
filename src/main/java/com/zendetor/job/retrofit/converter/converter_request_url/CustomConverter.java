/*
 * Parses a response body with Gson into the given Type and pairs the result with the request URL
 * held by this instance, returning a ResponseWithUrl. The URL comes from the constructor or from
 * setRequestUrl. If it is still null or empty when convert runs, a log line is written and the
 * result carries that value as it is.
 */
package com.zendetor.job.retrofit.converter.converter_request_url;

import com.blankj.utilcode.util.StringUtils;

import com.google.gson.Gson;
import com.zendetor.job.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class CustomConverter<T> implements Converter<ResponseBody, ResponseWithUrl<T>> {
    private Gson gson;
    private Type type;
    private String requestUrl;

    public CustomConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public CustomConverter(Gson gson, Type type, String requestUrl) {
        this.gson = gson;
        this.type = type;
        this.requestUrl = requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public ResponseWithUrl<T> convert(ResponseBody responseBody) throws IOException {

        // StringUtils.isEmpty is true for both null and "", so either case only triggers this log
        // line and conversion goes on.
        if (StringUtils.isEmpty(requestUrl)) {
            LogUtils.d("-----------------请求URL未设置------------------");
        }

        T t = gson.fromJson(responseBody.charStream(), type);

        return new ResponseWithUrl<T>(t, requestUrl);


    }

}
