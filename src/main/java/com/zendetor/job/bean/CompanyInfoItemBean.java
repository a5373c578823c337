/*
 * Holds a row's label and text. The name is fixed at construction, while setValue lets a screen
 * fill in the text later.
 */
package com.zendetor.job.bean;

/**
 * One row of the company info screen; value is the text the row shows.
 */
public class CompanyInfoItemBean {

    private String name;
    private String value;

    public CompanyInfoItemBean() {
    }

    public CompanyInfoItemBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
