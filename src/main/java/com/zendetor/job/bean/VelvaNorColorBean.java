/*
 * select is a read-only flag with no setter, and it reads false when absent.
 */
package com.zendetor.job.bean;

/**
 * A colour offered for a resume label; color is the colour text MyUtils.parseColor reads.
 */
public class VelvaNorColorBean {

    private String color;
    private boolean select;

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }
}
