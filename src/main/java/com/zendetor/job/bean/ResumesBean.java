package com.zendetor.job.bean;

/**
 * A page of the company's resume list; each row is an Items.
 */
public class ResumesBean {

    public static class Items {

        private int id;

        public int getId() {
            return id;
        }
    }
}
