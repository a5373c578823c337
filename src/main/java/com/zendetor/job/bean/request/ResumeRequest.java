/*
 * Request body whose fields are set only by the two constructors and have no getters or setters,
 * so an object is fixed once built.
 */
package com.zendetor.job.bean.request;

/**
 * The body of a resume change. The first constructor saves the basic info, the second the quick
 * registration (basic info with job intent).
 */
public class ResumeRequest {

    private String name;
    private String gender;
    private String birthday;
    private String edu;
    private String work_exp;
    private String marital_status;
    private String privacy;
    private String user_photo;
    private String info_category;
    private String info_subarea;
    private String job_salary_from;
    private String job_salary_to;
    private String job_region;
    private String work_type;
    private String job_instant;

    /**
     * Basic-info form: the seven job-intent fields, info_category through job_instant, are left
     * null.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu, String work_exp,
                         String marital_status, String privacy, String user_photo) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.work_exp = work_exp;
        this.marital_status = marital_status;
        this.privacy = privacy;
        this.user_photo = user_photo;
    }

    /**
     * Quick-registration form with thirteen parameters, so the overloads are told apart by count;
     * marital_status and user_photo stay null. Its order differs from the first form, with
     * work_exp after job_region and privacy last, and salaries are Strings, e.g. "5000" and
     * "8000", with no check that from is not above to.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu,
                         String info_category, String info_subarea, String job_salary_from,
                         String job_salary_to, String job_region, String work_exp,
                         String work_type, String job_instant, String privacy) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.info_category = info_category;
        this.info_subarea = info_subarea;
        this.job_salary_from = job_salary_from;
        this.job_salary_to = job_salary_to;
        this.job_region = job_region;
        this.work_exp = work_exp;
        this.work_type = work_type;
        this.job_instant = job_instant;
        this.privacy = privacy;
    }
}
