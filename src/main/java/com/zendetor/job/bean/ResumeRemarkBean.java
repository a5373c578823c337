/*
 * Carries the review's remark and the resume's label ids; label_ids stays one string, so split it
 * on commas to get each id.
 */
package com.zendetor.job.bean;

/**
 * The resume review result; remark is the reason a resume did not pass.
 */
public class ResumeRemarkBean {

    private String remark;
    /** Ids of the resume's labels, comma-separated. */
    private String label_ids;

    public String getLabel_ids() {
        return label_ids;
    }

    public String getRemark() {
        return remark;
    }
}
