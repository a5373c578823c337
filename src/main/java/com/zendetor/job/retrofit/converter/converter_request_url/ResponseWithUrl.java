package com.zendetor.job.retrofit.converter.converter_request_url;

/**
 * A converted reply together with the URL of the request it answers (made by CustomConverter).
 */
public class ResponseWithUrl<T> {
    public final T data;
    public final String requestUrl;

    public ResponseWithUrl(T data, String requestUrl) {
        this.data = data;
        this.requestUrl = requestUrl;
    }
}
