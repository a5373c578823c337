package com.zendetor.job.bean;

/**
 * A category template shown as a label.
 */
public class CategoryTemplateBean {

    private String name;

    public String getName() {
        return name;
    }
}
