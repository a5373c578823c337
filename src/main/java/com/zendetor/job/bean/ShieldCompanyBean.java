package com.zendetor.job.bean;

/**
 * The companies the job seeker blocked; each row is an Items.
 */
public class ShieldCompanyBean {

    public static class Items {

        private int company_id;

        public int getCompany_id() {
            return company_id;
        }
    }
}
