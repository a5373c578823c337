/*
 * Carries only resume_id, which reads 0 when nothing set it.
 */
package com.zendetor.job.bean;

/**
 * A received application; resume_id is the applicant's resume.
 */
public class ResumeApplyBean {

    private int resume_id;

    public int getResume_id() {
        return resume_id;
    }
}
