/*
 * LiveEventBus event whose code is a public, non-final field with no getter; subscribers read
 * event.code directly.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The answer of a WeChat sign-in; code is the authorization code it returned.
 */
public class WechatRespEvent implements LiveEvent {

    public String code;

    public WechatRespEvent(String code) {
        this.code = code;
    }
}
