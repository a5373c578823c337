/*
 * The outer class has no fields of its own; it only groups Items, which JobBean reuses for its
 * itemsTop list. Each row is read-only apart from first, the one flag a caller can set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Jobs pinned on top of the job list (immediate jobs).
 */
public class ImmediateJobBean {

    /**
     * One pinned job; info_id is the job's id, first marks the first row of the list. Its row shows
     * the title, salary, company and labels (the urgent tag, code "-1", first).
     */
    public static class Items {
        /**
         * info_id, not id, identifies the job here, unlike JobBean.Items, so code handling both
         * row kinds must read the right field.
         */
        private int info_id;
        private String title;
        private boolean first;
        private String salary;
        private String company_name;
        private List<CodeValueBean> labels;

        public String getSalary() {
            return salary;
        }

        public List<CodeValueBean> getLabels() {
            return labels;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTitle() {
            return title;
        }

        public int getInfo_id() {
            return info_id;
        }

        public boolean isFirst() {
            return first;
        }

        /**
         * The only setter; rows start with first false, so only a row a caller marks counts as the
         * first.
         */
        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
