/*
 * A plain event with public mutable fields; the one-argument constructor leaves content null, so
 * readers must allow a missing extra.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * An in-app jump posted on LiveEventBus: url is the app route ("/job", "/companyJobTop", "/url", ...),
 * content an optional extra (a page title, or the web address for "/url").
 */
public class InnerJumpBean implements LiveEvent {

    public String url;
    public String content;

    public InnerJumpBean(String url) {
        this.url = url;
    }

    public InnerJumpBean(String url, String content) {
        this.url = url;
        this.content = content;
    }
}
