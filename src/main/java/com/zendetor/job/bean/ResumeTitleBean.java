/*
 * Holds only the title text, set once in the constructor and read through getType; it has no
 * setter.
 */
package com.zendetor.job.bean;

/**
 * A section title row in a resume list ("基本信息", "工作经历", ...); type is the title.
 */
public class ResumeTitleBean {

    private String type;

    public ResumeTitleBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
