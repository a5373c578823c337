/*
 * Holds a whole resume as one object: flat personal fields, an Expect for the job intention, four
 * experience lists, custom fields and the home page counters. Every field is read through a
 * getter, and setIs_pop_label is the only setter. The nested types are static, so each can be
 * built or passed without a ResumeBean around it. Only the four experience entry types are
 * Serializable; ResumeBean itself is not. Primitive fields read 0 or false when nothing set them,
 * so an absent value looks like a real zero.
 */
package com.zendetor.job.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A job seeker's resume as the server returns it: basic info, intention, experience lists, custom
 * fields and the counters shown on the person's home page.
 */
public class ResumeBean {

    /**
     * id is the resume's own id; company_id further down is a separate number.
     */
    private int id;
    private String name;
    /**
     * Coded values come in pairs, gender with gender_name and years with years_name, so a screen
     * can show the text without mapping the code itself.
     */
    private int gender;
    private String gender_name;
    private int age;
    /**
     * birthday is kept as unparsed text; age comes separately as an int and is not derived from
     * it.
     */
    private String birthday;
    private String education;
    private int years;
    private String years_name;
    private String category_name;
    private String phone;
    private String email;
    /**
     * residence is a list of strings rather than one text, so joining it for display is left to
     * the reader.
     */
    private List<String> residence;
    /**
     * user_photo, user_profile and expect are objects that stay null when absent; read getUrl or
     * any Expect field only after a null check.
     */
    private UserPhoto user_photo;
    private UserProfile user_profile;
    private Expect expect;
    /**
     * expect_labels is a list of plain strings, separate from the structured Expect above.
     */
    private List<String> expect_labels;
    /**
     * Each of the four experience lists can be null or empty. Their entry types are Serializable,
     * so a single entry can be handed to an editor on its own.
     */
    private List<Works> works;
    private List<Educations> educations;
    private List<Projects> projects;
    private List<Trains> trains;
    /**
     * custom_fields, a list of CustomerFieldBean, sits beside ten numbered String slots; nothing
     * in the class maps a list entry to a slot.
     */
    private List<CustomerFieldBean> custom_fields;
    private String custom_field_1;
    private String custom_field_2;
    private String custom_field_3;
    private String custom_field_4;
    private String custom_field_5;
    private String custom_field_6;
    private String custom_field_7;
    private String custom_field_8;
    private String custom_field_9;
    private String custom_field_10;
    /**
     * skill is a single text, not a list.
     */
    private String skill;
    private String description;
    /**
     * score and complete_percent are doubles rather than ints, so format them before display.
     */
    private double score;
    private double complete_percent;
    /**
     * job_instant is the int code and job_instant_value its text, the same code-and-name pairing
     * as gender.
     */
    private int job_instant;
    private String job_instant_value;
    private String locked_title;
    /**
     * display_status and privacy are int codes whose meanings this class does not define.
     */
    private int display_status;
    private int privacy;
    private int company_id;
    /**
     * These boolean flags read false when absent. Their getters add an is prefix to names that
     * already start with is_, giving isIs_collected and the like.
     */
    private boolean is_collected;
    private boolean is_authentication;
    private boolean is_hide_realname;
    /**
     * is_pop_label is the only field a holder can change, through setIs_pop_label.
     */
    private boolean is_pop_label;
    private boolean callPhone;
    /**
     * The four counters are ints that read 0 when absent, which looks the same as a true count of
     * 0.
     */
    private int applyNum;
    private int imNum;
    private int interviewNum;
    private int collectNum;
    /**
     * resumeAuditLog holds the review log entries, each with only a remark text.
     */
    private List<ResumeAuditLog> resumeAuditLog;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getGender_name() {
        return gender_name;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public int getYears() {
        return years;
    }

    public String getYears_name() {
        return years_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getResidence() {
        return residence;
    }

    public UserPhoto getUser_photo() {
        return user_photo;
    }

    public UserProfile getUser_profile() {
        return user_profile;
    }

    public Expect getExpect() {
        return expect;
    }

    public List<String> getExpect_labels() {
        return expect_labels;
    }

    public List<Works> getWorks() {
        return works;
    }

    public List<Educations> getEducations() {
        return educations;
    }

    public List<Projects> getProjects() {
        return projects;
    }

    public List<Trains> getTrains() {
        return trains;
    }

    public List<CustomerFieldBean> getCustom_fields() {
        return custom_fields;
    }

    public String getCustom_field_1() {
        return custom_field_1;
    }

    public String getCustom_field_2() {
        return custom_field_2;
    }

    public String getCustom_field_3() {
        return custom_field_3;
    }

    public String getCustom_field_4() {
        return custom_field_4;
    }

    public String getCustom_field_5() {
        return custom_field_5;
    }

    public String getCustom_field_6() {
        return custom_field_6;
    }

    public String getCustom_field_7() {
        return custom_field_7;
    }

    public String getCustom_field_8() {
        return custom_field_8;
    }

    public String getCustom_field_9() {
        return custom_field_9;
    }

    public String getCustom_field_10() {
        return custom_field_10;
    }

    public String getSkill() {
        return skill;
    }

    public String getDescription() {
        return description;
    }

    public double getScore() {
        return score;
    }

    public double getComplete_percent() {
        return complete_percent;
    }

    public int getJob_instant() {
        return job_instant;
    }

    public String getJob_instant_value() {
        return job_instant_value;
    }

    public String getLocked_title() {
        return locked_title;
    }

    public int getDisplay_status() {
        return display_status;
    }

    public int getPrivacy() {
        return privacy;
    }

    public int getCompany_id() {
        return company_id;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public boolean isIs_authentication() {
        return is_authentication;
    }

    public boolean isIs_hide_realname() {
        return is_hide_realname;
    }

    public boolean isIs_pop_label() {
        return is_pop_label;
    }

    public void setIs_pop_label(boolean is_pop_label) {
        this.is_pop_label = is_pop_label;
    }

    public boolean isCallPhone() {
        return callPhone;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getImNum() {
        return imNum;
    }

    public int getInterviewNum() {
        return interviewNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public List<ResumeAuditLog> getResumeAuditLog() {
        return resumeAuditLog;
    }

    /**
     * Only the photo's address; the outer field is null when the resume has no photo object.
     */
    public static class UserPhoto {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Two free texts, highlight and repo, and no other profile data.
     */
    public static class UserProfile {
        private String highlight;
        private String repo;

        public String getHighlight() {
            return highlight;
        }

        public String getRepo() {
            return repo;
        }
    }

    /**
     * The intention is kept as display names, plus the saved ids and amounts from info_category
     * on. All of these are Strings, so job_salary_from and job_salary_to must be parsed before
     * being compared as numbers.
     */
    public static class Expect {
        private String city_name;
        private String years_name;
        private String salary_name;
        private String type_name;
        private String category_name;
        private String industry_name;
        /** The ids and amounts the intention was saved with (the changeResume keys). */
        private String info_category;
        private String info_subarea;
        private String job_region;
        private String job_salary_from;
        private String job_salary_to;

        public String getCity_name() {
            return city_name;
        }

        public String getYears_name() {
            return years_name;
        }

        public String getSalary_name() {
            return salary_name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public String getInfo_category() {
            return info_category;
        }

        public String getInfo_subarea() {
            return info_subarea;
        }

        public String getJob_region() {
            return job_region;
        }

        public String getJob_salary_from() {
            return job_salary_from;
        }

        public String getJob_salary_to() {
            return job_salary_to;
        }
    }

    /**
     * One review log entry, carrying only its remark.
     */
    public static class ResumeAuditLog {
        private String remark;

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One work experience. Serializable so the experience editor can take it through a Bundle.
     */
    public static class Works implements Serializable {
        /**
         * The fields are an int and Strings, all serializable themselves, so Java serialization of
         * an entry needs nothing more; adding a field of a non-serializable type would break
         * passing it through a Bundle.
         */
        private int id;
        private String company;
        private String job;
        private String content;
        /**
         * join_at and leave_at are kept as unparsed text, so ordering entries by date needs
         * parsing first.
         */
        private String join_at;
        private String leave_at;

        public int getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getJob() {
            return job;
        }

        public String getContent() {
            return content;
        }

        public String getJoin_at() {
            return join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }
    }

    /**
     * One education entry.
     */
    public static class Educations implements Serializable {
        /**
         * Has the same serializable shape as Works; degree is the code and degree_name its text.
         */
        private int id;
        private String school;
        private String degree;
        private String degree_name;
        private String major;
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

        public String getSchool() {
            return school;
        }

        public String getDegree() {
            return degree;
        }

        public String getDegree_name() {
            return degree_name;
        }

        public String getMajor() {
            return major;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * One project experience.
     */
    public static class Projects implements Serializable {
        /**
         * The times are text, as in Works; name is the project and role the person's part in it.
         */
        private int id;
        private String name;
        private String role;
        private String start_time;
        private String end_time;
        private String content;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One training experience.
     */
    public static class Trains implements Serializable {
        /**
         * agency and course name the training; the times and content follow the same text layout
         * as Projects.
         */
        private int id;
        private String agency;
        private String course;
        private String start_time;
        private String end_time;
        private String content;

        public int getId() {
            return id;
        }

        public String getAgency() {
            return agency;
        }

        public String getCourse() {
            return course;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContent() {
            return content;
        }
    }
}
