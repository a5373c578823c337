/*
 * Wraps one path set at construction and never changed, since there is no setter; a null path is
 * stored as given.
 */
package com.zendetor.job.bean;

/**
 * A picture the user picked with the picture selector; availablePath is the local file to upload.
 */
public class MediaBean {

    private String availablePath;

    public MediaBean(String availablePath) {
        this.availablePath = availablePath;
    }

    public String getAvailablePath() {
        return availablePath;
    }
}
