package com.zendetor.job.bean;

/**
 * One on-site verification record of a company, kept by the job detail page.
 */
public class SiteVerificationBean {
}
