/*
 * Mostly read-only record of one chat message; send_at_timestamp is a java.util.Date, while
 * other_read_at stays a raw String.
 */
package com.zendetor.job.bean.chat;

import java.util.Date;

/**
 * One chat message: type 1 is text (body), from_type "self" marks the user's own messages,
 * other_read_at when the other side read the conversation.
 */
public class ChatMsgBean {

    private int id;
    private int conv_id;
    private int type;
    private String body;
    private String from_type;
    private Date send_at_timestamp;
    private String other_read_at;

    public int getId() {
        return id;
    }

    public int getConv_id() {
        return conv_id;
    }

    public int getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public String getFrom_type() {
        return from_type;
    }

    public Date getSend_at_timestamp() {
        return send_at_timestamp;
    }

    public String getOther_read_at() {
        return other_read_at;
    }

    /**
     * The only setter, so a read time can be written into a message already held without
     * rebuilding the bean; the String is stored as given, null included.
     */
    public void setOther_read_at(String other_read_at) {
        this.other_read_at = other_read_at;
    }
}
