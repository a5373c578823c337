/*
 * Describes one custom field; only value is writable, so a form edits the answer in place while
 * key, label, type, options and required stay as received.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A custom resume field the site defines: key, label, type ("text" for free text, otherwise a
 * choice from options), whether it is required, and the resume's value.
 */
public class CustomerFieldBean {

    private String key;
    private String label;
    private String type;
    private List<String> options;
    private boolean required;
    private String value;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Compares with the constant first, so a null type gives false instead of throwing; any other
     * type, null included, is treated as a choice field.
     */
    public boolean isText() {
        return "text".equals(type);
    }
}
