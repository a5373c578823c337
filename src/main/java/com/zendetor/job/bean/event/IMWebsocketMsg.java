/*
 * Immutable LiveEventBus event wrapping one String; nothing is parsed here, so subscribers get the
 * raw frame text to parse themselves.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * One raw text frame received on the IM websocket, posted as is to the chat screens.
 */
public class IMWebsocketMsg implements LiveEvent {

    private final String msg;

    public IMWebsocketMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
