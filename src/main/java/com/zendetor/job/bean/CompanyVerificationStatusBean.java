/*
 * Holds three independent flags, each false when absent, so a missing key reads as not passed.
 */
package com.zendetor.job.bean;

/**
 * Which verifications a company passed: qualification, real name and on-site.
 */
public class CompanyVerificationStatusBean {

    /**
     * Getters are named without the field's doubled is prefix, for example isCompanyAuth.
     */
    private boolean isCompanyAuth;
    private boolean isRealNameAuth;
    private boolean isFieldAuth;

    public boolean isCompanyAuth() {
        return isCompanyAuth;
    }

    public boolean isRealNameAuth() {
        return isRealNameAuth;
    }

    public boolean isFieldAuth() {
        return isFieldAuth;
    }
}
