package com.zendetor.job.bean;

/**
 * The resume review result; remark is the reason a resume did not pass.
 */
public class ResumeRemarkBean {

    private String remark;

    public String getRemark() {
        return remark;
    }
}
