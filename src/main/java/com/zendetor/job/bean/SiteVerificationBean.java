/*
 * Holds only the verified address as text, with no setter and no other field.
 */
package com.zendetor.job.bean;

/**
 * One on-site verification record of a company, kept by the job detail page: the address verified.
 */
public class SiteVerificationBean {
    private String address;

    public String getAddress() {
        return address;
    }
}
