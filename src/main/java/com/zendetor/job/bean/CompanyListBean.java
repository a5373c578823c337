package com.zendetor.job.bean;

/**
 * A page of the company list; each row is an ItemsBean.
 */
public class CompanyListBean {

    private java.util.List<ItemsBean> items = new java.util.ArrayList<>();

    public java.util.List<ItemsBean> getItems() {
        return items == null ? new java.util.ArrayList<>() : items;
    }

    public static class ItemsBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
