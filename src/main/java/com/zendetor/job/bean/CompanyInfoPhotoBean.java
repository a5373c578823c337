/*
 * Describes one photo tile with an id, an image url, an optional video address and a delete-badge
 * flag. Each constructor sets a different subset of these.
 */
package com.zendetor.job.bean;

/**
 * One tile of the company's photo lists (licences, album, delegate letter, video). For a video, url
 * is the cover image and video the video's address.
 */
public class CompanyInfoPhotoBean {

    private String id;
    private String url;
    private String video;
    private boolean showDelete;

    public CompanyInfoPhotoBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public CompanyInfoPhotoBean(String id, String url, boolean showDelete) {
        this.id = id;
        this.url = url;
        this.showDelete = showDelete;
    }

    /**
     * Takes a numeric id and stores it as text, so all tiles hold ids as strings; showDelete stays
     * false here.
     */
    public CompanyInfoPhotoBean(int id, String url, String video) {
        this.id = String.valueOf(id);
        this.url = url;
        this.video = video;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public boolean isShowDelete() {
        return showDelete;
    }
}
