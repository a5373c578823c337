/*
 * Holds the blocked companies as a list of Items; each row keeps the company's id, its name, and
 * addtime as unparsed text.
 */
package com.zendetor.job.bean;

/**
 * The companies the job seeker blocked; each row is an Items.
 */
public class ShieldCompanyBean {

    private java.util.List<Items> items;

    public java.util.List<Items> getItems() {
        return items;
    }

    public static class Items {

        /**
         * company_id reads 0 when absent, which cannot be told apart from a real id of 0.
         */
        private int company_id;
        private String company_name;
        private String addtime;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
