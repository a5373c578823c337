/*
 * The type is recursive: BUSINESS_LIST holds TradeAreaBeans, so the server's answer is one bean
 * whose list carries the areas, each with its own id and name.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A trade (business) area; the server answers with the site's areas in BUSINESS_LIST.
 */
public class TradeAreaBean {

    private int id;
    private String name;
    private List<TradeAreaBean> BUSINESS_LIST;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TradeAreaBean> getBUSINESS_LIST() {
        return BUSINESS_LIST;
    }
}
