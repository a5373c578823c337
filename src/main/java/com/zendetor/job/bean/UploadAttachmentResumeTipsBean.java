/*
 * Holds one flag, set through setTips; the class has no getter.
 */
package com.zendetor.job.bean;

/**
 * The tips row under the attachment resume list.
 */
public class UploadAttachmentResumeTipsBean {

    private boolean tips;

    public void setTips(boolean tips) {
        this.tips = tips;
    }
}
