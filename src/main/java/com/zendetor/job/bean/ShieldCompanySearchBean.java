/*
 * Holds just id and name, read through getters; id reads 0 when absent.
 */
package com.zendetor.job.bean;

/**
 * A company found by the block-company search.
 */
public class ShieldCompanySearchBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
