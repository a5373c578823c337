/*
 * Models interview rows: InterviewBean joins the candidate's resume, the job, the date, a status
 * and a video flag. The outer class has no fields of its own; it only groups the nested types.
 */
package com.zendetor.job.bean;

/**
 * The interviews a company received; each row is an InterviewBean.
 */
public class CompanyInterviewListBean {

    public static class InterviewBean {

        private ResumeBean resume;
        private InfoBean info;
        private String date;
        private StatusValueBean status_value;
        /**
         * As a primitive, this reads false when the key is absent.
         */
        private boolean isVideo;

        public ResumeBean getResume() {
            return resume;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getDate() {
            return date;
        }

        public StatusValueBean getStatus_value() {
            return status_value;
        }

        public boolean isVideo() {
            return isVideo;
        }
    }

    /**
     * The interviewed person's resume. gender is null when unknown; 1 is male.
     */
    public static class ResumeBean {

        private String name;
        /**
         * age is a primitive int, so an absent age reads as 0, not as unknown.
         */
        private int age;
        private String edu_value;
        private String work_exp_value;
        /**
         * A boxed Integer, so an absent gender stays null; unboxing it into an int without a check
         * throws NullPointerException.
         */
        private Integer gender;
        private UserPhotoBean user_photo;

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        public Integer getGender() {
            return gender;
        }

        public UserPhotoBean getUser_photo() {
            return user_photo;
        }
    }

    public static class UserPhotoBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * The job the interview is for.
     */
    public static class InfoBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * The interview status: value is the code ("0", "2", "1-1" ...), label its text.
     */
    public static class StatusValueBean {

        /**
         * A String code rather than a number, since it holds compound values such as "1-1";
         * compare it with equals.
         */
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
