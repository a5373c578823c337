/*
 * Immutable LiveEventBus event holding the unsent text exactly as given, so a null or empty
 * content reaches subscribers unchanged.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A text message that could not be sent; content is the text to send again.
 */
public class IMTextMsgSendFailureEvent implements LiveEvent {

    private final String content;

    public IMTextMsgSendFailureEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
