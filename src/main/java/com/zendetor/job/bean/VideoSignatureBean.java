/*
 * appid is an int and signature is text; both are read through getters only, with no setters.
 */
package com.zendetor.job.bean;

/**
 * What a video upload needs: the upload service's app id and a signature.
 */
public class VideoSignatureBean {

    private int appid;
    private String signature;

    public int getAppid() {
        return appid;
    }

    public String getSignature() {
        return signature;
    }
}
