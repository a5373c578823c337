/*
 * Pairs an entry's type string with the ChatMsgBean it carries; check getType() first to know how
 * getData() should be handled.
 */
package com.zendetor.job.bean.chat;

/**
 * One entry of an IM websocket frame: type is "message", "message-update", "message-revoke" or
 * "conversation"; data is the message it concerns.
 */
public class IMWebSocketMessageBean {

    private String type;
    private ChatMsgBean data;

    public String getType() {
        return type;
    }

    public ChatMsgBean getData() {
        return data;
    }
}
