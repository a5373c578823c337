/*
 * Converts a response body into the caller's type and special-cases one server error code. The
 * converter reads the body as a string. If it is a JSON object, the converter makes sure the
 * object has a "code" field and checks that field. For code 202500, it builds a ResponModel whose
 * error code is chosen from the "data" value. Every other body is parsed by Gson into the declared
 * Type. The body is closed on every path.
 */
package com.zendetor.job.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.json.JSONObject;

public final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private TypeAdapter<T> adapter;

    private Type mType;

    public CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type mType) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = mType;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {

        // Built up front, but returned only on the 202500 path.
        ResponModel<Object> httpResult = new ResponModel();

        try {
            String responseString = value.string();

            LogUtils.e("CustomResponseConverter 35-------convert: " + responseString + "    RequestUrl : " + httpResult.getRequestUrl());
            // Only bodies whose first character is '{' are inspected; arrays, plain text or a
            // leading space go straight to Gson.
            if (responseString.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.has("code")) {

                } else {
                    // A missing code is filled in as "500" and the body is re-serialized, so the
                    // object Gson produces also sees code 500; e.g. {"data":1} gains "code":"500".
                    jsonObject.put("code", "500");
                    responseString = jsonObject.toString();
                }
                //判断响应码
                String jsonCode = "500";
                if (jsonObject.has("code"))
                    jsonCode = jsonObject.getString("code");
                if (jsonCode.equals("202500")) {

                    String errorStr = jsonObject.getString("message");
                    httpResult.setData(jsonObject.opt("data"));

                    // The data value picks the error code: "works" gives 2025005, "basic" and
                    // "photo" both give 2025001, and any value not listed gives 202500.
                    if (httpResult.getData().toString().equals("basic") || httpResult.getData().toString().equals("photo")) {
                        httpResult.setErrorCode("2025001");
                    } else if (httpResult.getData().toString().equals("intention")) {
                        httpResult.setErrorCode("2025002");
                    } else if (httpResult.getData().toString().equals("trains")) {
                        httpResult.setErrorCode("2025003");
                    } else if (httpResult.getData().toString().equals("educations")) {
                        httpResult.setErrorCode("2025004");
                    } else if (httpResult.getData().toString().equals("works")) {
                        httpResult.setErrorCode("2025005");
                    } else if (httpResult.getData().toString().equals("projects")) {
                        httpResult.setErrorCode("2025006");
                    } else {
                        httpResult.setErrorCode("202500");
                    }
                    httpResult.setErrorMsg(errorStr);
                    // Unchecked cast: the caller receives a ResponModel whatever T is, so T must
                    // accept a ResponModel or the caller's use of the result throws
                    // ClassCastException.
                    return (T) httpResult;
                } else {

                    return gson.fromJson(responseString, mType);
                }

            } else
                return gson.fromJson(responseString, mType);
        } catch (Exception e) {
            LogUtils.d("CustomResponseConverter   convert: " + e);
            // Every failure, JSON errors included, is rethrown as an unchecked exception carrying
            // only the original message.
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }

    }


}
