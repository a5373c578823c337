/*
 * id is a String, not a number, so it should be passed on as text exactly as received.
 */
package com.zendetor.job.bean;

/**
 * An uploaded image: its id (sent back as logo_id, avatar id, ...) and address.
 */
public class UploadImageBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
