/*
 * Holds the VIP package name, its expiry text and the remaining balances. The days and counters
 * are ints that read 0 when absent, so 0 cannot be told apart from missing; vip_expired_at is a
 * String and stays null.
 */
package com.zendetor.job.bean;

/**
 * The company's VIP package and what is left of it.
 */
public class CompanyRightsBean {

    private String meal_name;
    private String vip_expired_at;
    private int remain_days;
    private int e_money;
    private int fair_ticket;
    private int sms_count;
    private int view_resumes;

    public String getMeal_name() {
        return meal_name;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public int getE_money() {
        return e_money;
    }

    public int getFair_ticket() {
        return fair_ticket;
    }

    public int getSms_count() {
        return sms_count;
    }

    public int getView_resumes() {
        return view_resumes;
    }
}
