/*
 * The flag defaults to false, so a missing field reads as an unregistered number.
 */
package com.zendetor.job.bean;

/**
 * The answer to "is this phone number registered": id is true when an account has the number.
 */
public class ExistPhoneBean {

    private boolean id;

    public boolean isId() {
        return id;
    }
}
