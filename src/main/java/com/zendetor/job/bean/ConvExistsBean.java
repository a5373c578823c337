/*
 * Read-only holder with no setters or constructor, so its three fields are only filled from
 * outside this class and read null when left out.
 */
package com.zendetor.job.bean;

/**
 * An existing conversation with a resume's owner: the IM id to chat with, title and avatar.
 */
public class ConvExistsBean {

    private String im_id;
    private String title;
    private String avatar;

    public String getIm_id() {
        return im_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }
}
