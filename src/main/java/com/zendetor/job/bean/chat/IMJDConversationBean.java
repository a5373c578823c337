/*
 * Read-only conversation record: each field has a getter and none a setter, and other_read_at and
 * last_msg stay raw Strings.
 */
package com.zendetor.job.bean.chat;

/**
 * A chat conversation as created or found by the server: its id, the other side's name and avatar,
 * when the other side last read it, its last message, and (on a 501 answer) the cost in virtual coins to open it.
 */
public class IMJDConversationBean {

    private int conv_id;
    private String name;
    private String avatar;
    private String other_read_at;
    /**
     * An int field left unset reads 0, not null, so a cost of 0 cannot be told apart from a
     * missing cost.
     */
    private int cost;
    private int unread;
    private String last_msg;

    public String getLast_msg() {
        return last_msg;
    }

    public int getUnread() {
        return unread;
    }

    public int getConv_id() {
        return conv_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOther_read_at() {
        return other_read_at;
    }

    public int getCost() {
        return cost;
    }
}
