/*
 * multiple is read-only, while the setter replaces selectCode whole; the class does no joining or
 * splitting, so callers build and parse the comma list themselves.
 */
package com.zendetor.job.bean;

/**
 * One label group of the "more" filter; selectCode holds the chosen codes, joined with commas
 * when multiple is set.
 */
public class MoreLabelBean {

    private boolean multiple;
    private String selectCode;

    public boolean isMultiple() {
        return multiple;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }
}
