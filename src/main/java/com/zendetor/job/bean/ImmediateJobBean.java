package com.zendetor.job.bean;

/**
 * Jobs pinned on top of the job list (immediate jobs).
 */
public class ImmediateJobBean {

    /**
     * One pinned job; info_id is the job's id, first marks the first row of the list.
     */
    public static class Items {
        private int info_id;
        private String title;
        private boolean first;

        public String getTitle() {
            return title;
        }

        public int getInfo_id() {
            return info_id;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
