/*
 * Holds only errorFields; test it for null as well as for empty before reading it.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The resume completeness check; errorFields names the fields still missing, empty when none.
 */
public class ResumeMissInfoBean {

    private List<String> errorFields;

    public List<String> getErrorFields() {
        return errorFields;
    }
}
