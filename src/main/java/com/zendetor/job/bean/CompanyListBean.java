/*
 * Holds a page of companies. items starts as an empty list, and getItems never returns null.
 */
package com.zendetor.job.bean;

/**
 * A page of the company list; each row is an ItemsBean.
 */
public class CompanyListBean {

    private java.util.List<ItemsBean> items = new java.util.ArrayList<>();

    public java.util.List<ItemsBean> getItems() {
        // If items has been set to null, this returns a fresh empty list that is not stored, so
        // anything added to it is lost.
        return items == null ? new java.util.ArrayList<>() : items;
    }

    /** One company: name, logo and how many jobs it has published. */
    public static class ItemsBean {

        private int id;
        private String name;
        private CompanyBean.Logo logo;
        private int job_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public CompanyBean.Logo getLogo() {
            return logo;
        }

        public int getJob_count() {
            return job_count;
        }
    }
}
