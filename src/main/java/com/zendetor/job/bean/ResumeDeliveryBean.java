package com.zendetor.job.bean;

/**
 * A page of the user's job applications (or starred jobs).
 */
public class ResumeDeliveryBean {

    /**
     * One application; info_id is the job's id.
     */
    public static class Items {
        private int id;
        private int info_id;
        private String title;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public int getInfo_id() {
            return info_id;
        }
    }
}
