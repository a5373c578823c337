/*
 * Declares only the Items row type, holding a subscribed company's id and name; the outer class
 * itself has no fields.
 */
package com.zendetor.job.bean;

/**
 * A page of the companies the user subscribed to.
 */
public class SubscribeCompanyBean {

    public static class Items {
        private int company_id;
        private String company_name;

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
