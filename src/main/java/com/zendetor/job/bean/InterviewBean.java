/*
 * Read-only record with no setters or constructor; id is the interview's own id while info_id
 * points at the job, and fields left out read as 0 or null.
 */
package com.zendetor.job.bean;

/**
 * An interview the company created: the job (info_id), date, address, remark and type ("online" for
 * a video interview).
 */
public class InterviewBean {

    private int id;
    private int info_id;
    private String type;
    private String date;
    private String address;
    private String remark;

    public int getId() {
        return id;
    }

    public int getInfo_id() {
        return info_id;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
