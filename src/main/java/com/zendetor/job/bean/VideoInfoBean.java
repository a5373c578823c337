/*
 * Holds status, cover and url as text; status is a plain String, so compare it to "FINISH"
 * exactly.
 */
package com.zendetor.job.bean;

/**
 * The company video's state; status is "FINISH" once the video is processed.
 */
public class VideoInfoBean {

    private String status;
    private String cover;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
