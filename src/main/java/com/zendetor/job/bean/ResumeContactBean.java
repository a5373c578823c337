/*
 * Holds either the real phone or, when privacyNumber is true, a privacy number with its extension
 * and expire_time. expire_time stays unparsed text.
 */
package com.zendetor.job.bean;

/**
 * The contact of a resume: the phone (or a privacy number with an extension and its expiry time).
 */
public class ResumeContactBean {

    private String phone;
    private boolean privacyNumber;
    private String extension;
    private String expire_time;

    public String getPhone() {
        return phone;
    }

    public boolean isPrivacyNumber() {
        return privacyNumber;
    }

    public String getExtension() {
        return extension;
    }

    public String getExpire_time() {
        return expire_time;
    }
}
