/*
 * Holds one flag, which reads false when the reply omits it.
 */
package com.zendetor.job.bean;

/**
 * Whether a prompt (e.g. complete your resume) is to be shown.
 */
public class CheckShowBean {

    private boolean show;

    public boolean isShow() {
        return show;
    }
}
