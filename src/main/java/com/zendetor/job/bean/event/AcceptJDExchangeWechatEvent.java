/*
 * Immutable LiveEventBus event carrying one long message number; subscribers read it through
 * getFromMsgNum to find which request the acceptance answers.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The other side's WeChat exchange request was accepted; fromMsgNum is the number of the request message.
 */
public class AcceptJDExchangeWechatEvent implements LiveEvent {

    private final long fromMsgNum;

    public AcceptJDExchangeWechatEvent(long fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public long getFromMsgNum() {
        return fromMsgNum;
    }
}
