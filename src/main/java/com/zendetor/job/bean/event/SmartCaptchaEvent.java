/*
 * Immutable LiveEventBus event holding the captcha token as one String, stored without checks and
 * read back through getCaptcha.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The slider captcha was passed: carries the captcha token the SMS-code request sends.
 */
public class SmartCaptchaEvent implements LiveEvent {

    private final String captcha;

    public SmartCaptchaEvent(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }
}
