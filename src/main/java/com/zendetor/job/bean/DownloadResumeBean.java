/*
 * Read-only pair with no setters or constructor; either field reads null when the answer leaves it
 * out.
 */
package com.zendetor.job.bean;

/**
 * A resume file to download: its url and the file name to save it under.
 */
public class DownloadResumeBean {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
