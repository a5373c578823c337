/*
 * Carries a failed business reply to the screen: the code as text, the message, the reply's data
 * and the URL of the request. All fields start null and are filled only through the setters.
 */
package com.zendetor.job.base;

/**
 * A business failure reply: the server's code (as text), its message and its data. Made by
 * CustomResponseConverter for the resume-incomplete codes (202500 / 2025001..6) and by
 * BaseViewModel for every other envelope whose code is not 200; posted as Resource.response(..).
 */
public class ResponModel<T> {

    private String errorCode;
    private String errorMsg;
    private T data;
    private String requestUrl;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
