/*
 * Read-only holder of the job card's id; it has no setter.
 */
package com.zendetor.job.bean.chat;

/**
 * A job card shown in the chat.
 */
public class ChatJDJobBean {

    private int id;

    public int getId() {
        return id;
    }
}
