/*
 * Holds one string from the authentication center reply; it is null when that reply leaves it out.
 */
package com.zendetor.job.bean;

/**
 * The company authentication center; top_notice is the offer to top a job just published.
 */
public class CompanyAuthenticationCenterBean {

    private String top_notice;

    public String getTop_notice() {
        return top_notice;
    }
}
