/*
 * Holds one string from the captcha reply; it is null when the reply lacks it.
 */
package com.zendetor.job.bean;

/**
 * The captcha check's answer; captcha is the token later requests send.
 */
public class CaptchaBean {

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
