/*
 * Read-only description of one VIP package: every field is private with a getter and none has a
 * setter, so the values stay as they were filled.
 */
package com.zendetor.job.bean;

/**
 * A VIP package on sale: name, price (charge), duration (service_time in units of mode) and what it
 * includes.
 */
public class VipMealBean {

    private int id;
    private String name;
    /**
     * A double, so a price such as 19.9 is held inexactly in binary; format it for display rather
     * than comparing it with ==.
     */
    private double charge;
    private int service_time;
    private String mode;
    private int refresh_day;
    private int e_money;
    private int resume_num;
    private int fair_ticket;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getCharge() {
        return charge;
    }

    public int getService_time() {
        return service_time;
    }

    public String getMode() {
        return mode;
    }

    public int getRefresh_day() {
        return refresh_day;
    }

    public int getE_money() {
        return e_money;
    }

    public int getResume_num() {
        return resume_num;
    }

    public int getFair_ticket() {
        return fair_ticket;
    }
}
