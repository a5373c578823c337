package com.zendetor.job.bean;

/**
 * An announcement's detail. Its list shows attachments, companies and jobs, told apart by class.
 */
public class AnnouncementDetailBean {

    public static class Attachments {

        private String name;
        private String ext;
        private String link;

        public String getName() {
            return name;
        }

        public String getExt() {
            return ext;
        }

        public String getLink() {
            return link;
        }
    }

    public static class CompanyList {

        private int id;

        public int getId() {
            return id;
        }
    }

    public static class JobList {

        private int id;

        public int getId() {
            return id;
        }
    }
}
