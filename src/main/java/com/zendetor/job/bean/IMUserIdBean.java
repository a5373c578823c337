/*
 * Read-only; cost is an int and reads 0 when the answer leaves it out, and imUserId reads null
 * likewise.
 */
package com.zendetor.job.bean;

/**
 * The IM user id of a resume's owner; cost is the price asked when the chat must be bought.
 */
public class IMUserIdBean {

    private String imUserId;
    private int cost;

    public String getImUserId() {
        return imUserId;
    }

    public int getCost() {
        return cost;
    }
}
