/*
 * Carries one page as two lists: items of the nested Items type and itemsTop of
 * ImmediateJobBean.Items, which name the job by different fields (id versus info_id), so code
 * mixing them must tell them apart. Everything is read-only except the first flag of each row.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the job list: the page index, the normal jobs and the jobs pinned on top (immediate
 * jobs).
 */
public class JobBean {

    /**
     * pageIndex reads 0 when the answer leaves it out, so 0 cannot tell a missing value from page
     * 0.
     */
    private int pageIndex;
    private List<Items> items;
    /**
     * Neither list has a default, so both read null when the answer omits them; check before
     * iterating.
     */
    private List<ImmediateJobBean.Items> itemsTop;

    public int getPageIndex() {
        return pageIndex;
    }

    public List<Items> getItems() {
        return items;
    }

    public List<ImmediateJobBean.Items> getItemsTop() {
        return itemsTop;
    }

    /**
     * One job; first marks the first row of the list. Its row shows the title, salary, company and
     * labels (education, experience, welfare).
     */
    public static class Items {
        private int id;
        private String title;
        private boolean first;
        private String company_name;
        private String address;
        /**
         * lat and lng read 0.0 when the answer leaves them out, so 0.0 cannot tell a missing
         * position from the point 0,0.
         */
        private double lat;
        private double lng;
        private String salary;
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

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFirst() {
            return first;
        }

        /**
         * The only writable field of a row; rows start with false, so only rows a caller marks are
         * treated as first.
         */
        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
