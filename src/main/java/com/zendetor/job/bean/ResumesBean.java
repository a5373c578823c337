/*
 * Wraps the page's items list; each Items gives id, name and info text.
 */
package com.zendetor.job.bean;

/**
 * A page of the company's resume list; each row is an Items.
 */
public class ResumesBean {
    private java.util.List<Items> items;

    public java.util.List<Items> getItems() {
        return items;
    }


    public static class Items {

        /**
         * id is the row's own id and stays separate from info_id; both read 0 when absent.
         */
        private int id;
        private String name;
        private String info;
        /** The job a received application is for (the company's received resumes). */
        private int info_id;

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public int getId() {
            return id;
        }

        public int getInfo_id() {
            return info_id;
        }
    }
}
