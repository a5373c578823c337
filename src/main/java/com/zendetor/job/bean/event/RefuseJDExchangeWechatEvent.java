/*
 * Immutable LiveEventBus event with the same shape as AcceptJDExchangeWechatEvent; its long number
 * identifies the request message that was turned down.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The other side's WeChat exchange request was declined; fromMsgNum is the number of the request message.
 */
public class RefuseJDExchangeWechatEvent implements LiveEvent {

    private final long fromMsgNum;

    public RefuseJDExchangeWechatEvent(long fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public long getFromMsgNum() {
        return fromMsgNum;
    }
}
