/*
 * Holds rows whose data fields are read-only, plus three layout fields, style, first and last,
 * that have setters; these read 0 and false until set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The job info rows of the job detail page. The screen sets each row's style and marks the first
 * and last row before laying them out.
 */
public class JobDetailInterestBean {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {

        private int id;
        private String title;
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

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * style is an int code with no meaning defined in this class; like first and last it is
         * layout state rather than row data.
         */
        private int style;
        /**
         * first and last are separate flags, so in a one-row list the same row has both set true.
         */
        private boolean first;
        private boolean last;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
