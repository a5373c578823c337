/*
 * Holds one editable item. key and hint are fixed at construction, while setProperty and setValue
 * replace the chosen code and its shown value, so a new pick should set both. The class has no
 * getters.
 */
package com.zendetor.job.bean;

/**
 * One editable resume item: its name (key), the chosen code (property), the hint and the chosen
 * value.
 */
public class ResumeExpBean {

    private String key;
    private String property;
    private String hint;
    private String value;

    public ResumeExpBean(String key, String property, String hint, String value) {
        this.key = key;
        this.property = property;
        this.hint = hint;
        this.value = value;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
