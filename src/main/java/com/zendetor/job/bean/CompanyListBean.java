package com.zendetor.job.bean;

/**
 * A page of the company list; each row is an ItemsBean.
 */
public class CompanyListBean {

    public static class ItemsBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
