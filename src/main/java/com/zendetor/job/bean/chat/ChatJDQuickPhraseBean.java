/*
 * Read-only quick phrase record: id, content, owner and sort each come back through a getter, and
 * nothing can change them afterwards.
 */
package com.zendetor.job.bean.chat;

/**
 * A quick phrase of the IM service; owner is "global" for the site's own phrases.
 */
public class ChatJDQuickPhraseBean {

    private int id;
    private String content;
    private String owner;
    private int sort;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getOwner() {
        return owner;
    }

    public int getSort() {
        return sort;
    }
}
