/*
 * Read-only detail record except is_star, the one field with a setter, so the page can change the
 * starred state of this copy without reloading the detail.
 */
package com.zendetor.job.bean;

/**
 * A job's detail: id, title, publisher, validation state (is_validated 1 when the company's papers
 * are complete), auto-refresh interval and last update; what the page shows of it: salary,
 * education and experience asked, welfare, address, description and company name.
 */
public class JobDetailBean {

    private int id;
    /**
     * user_id is the publisher's account and company_id the company; they are separate ids and not
     * interchangeable.
     */
    private int user_id;
    private String title;
    /**
     * is_validated is an int, not a boolean; a caller testing for 1 treats every other value,
     * including a missing 0, as papers not complete.
     */
    private int is_validated;
    /**
     * refresh_cron is an int with no unit given in this class, and a missing value also reads 0.
     */
    private int refresh_cron;
    /**
     * Kept as the received text; turning it into a date is left to the reader.
     */
    private String info_updated_at;
    private int company_id;
    private boolean is_star;
    private String salary;
    private String edu_name;
    private String work_years_name;
    private String welfare;
    private String address;
    private String content;
    private String company_name;

    public String getSalary() {
        return salary;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public String getWork_years_name() {
        return work_years_name;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_validated() {
        return is_validated;
    }

    public int getRefresh_cron() {
        return refresh_cron;
    }

    public String getInfo_updated_at() {
        return info_updated_at;
    }

    public int getCompany_id() {
        return company_id;
    }

    public boolean isIs_star() {
        return is_star;
    }

    /**
     * Changes only this object; nothing here sends the new state anywhere.
     */
    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }
}
