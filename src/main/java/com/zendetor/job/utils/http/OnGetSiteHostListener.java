/*
 * Single-method callback that delivers both values together in one call.
 */
package com.zendetor.job.utils.http;

/**
 * The site-host lookup's answer: the site name and host, both null when the lookup gave nothing.
 */
public interface OnGetSiteHostListener {
    void onSiteHost(String siteName, String host);
}
