package com.zendetor.job.bean;

/**
 * A page of the companies the user subscribed to.
 */
public class SubscribeCompanyBean {

    public static class Items {
        private int company_id;

        public int getCompany_id() {
            return company_id;
        }
    }
}
