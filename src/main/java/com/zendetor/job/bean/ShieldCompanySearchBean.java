package com.zendetor.job.bean;

/**
 * A company found by the block-company search.
 */
public class ShieldCompanySearchBean {

    private int id;

    public int getId() {
        return id;
    }
}
