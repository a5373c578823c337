/*
 * The outer class declares no fields; all row data sits in the static nested Items.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the user's job applications (or starred jobs).
 */
public class ResumeDeliveryBean {

    /**
     * One application; info_id is the job's id; the row shows the job's title, salary, company and
     * labels.
     */
    public static class Items {
        /**
         * id names the row itself and is distinct from info_id, so opening the job takes info_id.
         */
        private int id;
        private int info_id;
        private String title;
        /**
         * salary is text as sent, not a number, so the row can show it without formatting; labels
         * is a list of CodeValueBean.
         */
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

        public int getId() {
            return id;
        }

        public int getInfo_id() {
            return info_id;
        }
    }
}
