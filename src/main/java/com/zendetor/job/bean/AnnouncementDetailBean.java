/*
 * Holds one announcement's title, body and add time, plus three lists: attachment files, related
 * companies and related jobs. Each list getter returns its field as is, so a list missing from the
 * response yields null rather than an empty list. Callers must check before iterating.
 */
package com.zendetor.job.bean;

/**
 * An announcement's detail. Its list shows attachments, companies and jobs, told apart by class.
 */
public class AnnouncementDetailBean {

    private String title;
    private String content;
    private String addtime;
    private java.util.List<Attachments> attachments;
    private java.util.List<CompanyList> company_list;
    private java.util.List<JobList> job_list;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public java.util.List<Attachments> getAttachments() {
        return attachments;
    }

    public java.util.List<CompanyList> getCompany_list() {
        return company_list;
    }

    public java.util.List<JobList> getJob_list() {
        return job_list;
    }

    /**
     * One attached file: a display name, its extension and the link it is fetched from.
     */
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

    /**
     * A related company, keyed by its numeric id.
     */
    public static class CompanyList {

        private int id;
        private String companyname;

        public String getCompanyname() {
            return companyname;
        }

        public int getId() {
            return id;
        }
    }

    public static class JobList {

        private int id;
        private String title;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
