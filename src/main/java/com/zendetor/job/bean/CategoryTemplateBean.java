/*
 * Holds a template's name and content, both read-only strings that stay null when the response
 * omits them.
 */
package com.zendetor.job.bean;

/**
 * A job category's description template: shown as a label by its name; its content is the text.
 */
public class CategoryTemplateBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
