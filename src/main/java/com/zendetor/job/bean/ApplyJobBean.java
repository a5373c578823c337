/*
 * Holds the reply to a job application, which nests only the sent resume's id, name, gender code
 * and catalog. With no setters, resume is null when the reply carries none.
 */
package com.zendetor.job.bean;

/**
 * The result of applying to a job; resume is the resume that was sent.
 */
public class ApplyJobBean {

    private ResumeBean resume;

    public ResumeBean getResume() {
        return resume;
    }

    public static class ResumeBean {

        private int id;
        private String name;
        private int gender;
        private String catalog;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getCatalog() {
            return catalog;
        }
    }
}
