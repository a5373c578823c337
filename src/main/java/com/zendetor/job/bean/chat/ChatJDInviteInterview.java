/*
 * Read-only holder of one invitation id, with a getter and no setter.
 */
package com.zendetor.job.bean.chat;

/**
 * An interview invitation shown in the chat; id is the invitation's id.
 */
public class ChatJDInviteInterview {

    private int id;

    public int getId() {
        return id;
    }
}
