/*
 * One class serves both the conversation detail and every card message, so each instance fills
 * only the fields its kind uses and leaves the rest null or zero. A card is built by creating an
 * empty bean, calling setType and then the setters of that card's fields. Several fields, such as
 * msgNum, fromMsgNum, applyId and url, have setters but no getters, so nothing in this class reads
 * them back. The nested JobInfoBean, ResumeBean, Company and InterviewLogBean hold the parts a
 * conversation or card embeds.
 */
package com.zendetor.job.bean;

/**
 * A chat conversation's detail and the card messages built from it. As a conversation it carries
 * the job, the resume and the company of the chat and the needUpdate/newUpdated/updated flags; as a
 * card message (type JOB, APPLY_JOB, INVITE_APPLY, INVITE_INTERVIEW, INVITE_VIDEO_INTERVIEW,
 * CONFIRM_INTERVIEW, IMAGE, LOCATION) the fields of that card.
 */
public class IMChatConvBean {

    /**
     * type is the only field that tells the card kinds apart; compare it with the card names in
     * the class comment, and expect null when it was never set.
     */
    private String type;
    /**
     * msgNum and fromMsgNum are longs, so message numbers beyond the int range still fit; both
     * read 0 when unset.
     */
    private long msgNum;
    private long fromMsgNum;
    private int applyId;
    private JobInfoBean jobInfo;
    private ResumeBean resume;
    private Company company;
    private InterviewLogBean interviewLog;
    private String url;
    private String name;
    private String address;
    /**
     * lng and lat are kept as text, unlike the doubles in JobBean.Items, so they pass through
     * unchanged and any parsing is left to the reader.
     */
    private String lng;
    private String lat;
    /**
     * needUpdate, newUpdated and updated are ints rather than booleans; they read 0 when the
     * answer leaves them out, and only getters exist, so this class never changes them.
     */
    private int needUpdate;
    private int newUpdated;
    private int updated;

    public String getType() {
        return type;
    }

    /**
     * Stores any string without checking it against the card types or the fields already set.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setMsgNum(long msgNum) {
        this.msgNum = msgNum;
    }

    public void setFromMsgNum(long fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public JobInfoBean getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfoBean jobInfo) {
        this.jobInfo = jobInfo;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    public Company getCompany() {
        return company;
    }

    /**
     * Stores the reference as given, so later changes to that InterviewLogBean show through this
     * bean.
     */
    public void setInterviewLog(InterviewLogBean interviewLog) {
        this.interviewLog = interviewLog;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public int getNewUpdated() {
        return newUpdated;
    }

    public int getUpdated() {
        return updated;
    }

    /**
     * Read-only job reference with no setters; id reads 0 and title null when not filled.
     */
    public static class JobInfoBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ResumeBean {
        private int id;
        private String name;
        /**
         * gender is an int code whose values are not defined in this class.
         */
        private int gender;
        private String catalog;
        private int age;
        private String edu_value;
        private String work_exp_value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * catalog can be set but has no getter, so it is only written through this class.
         */
        public void setCatalog(String catalog) {
            this.catalog = catalog;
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
    }

    /**
     * Read-only like JobInfoBean; IMChatConvBean has no setter for company, so getCompany returns
     * null unless the bean was filled from outside.
     */
    public static class Company {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The interview of an interview card.
     */
    public static class InterviewLogBean {
        /**
         * Only setters exist, so a card fills the interview field by field and nothing in this
         * class reads the values back.
         */
        private int id;
        private int info_id;
        private String date;
        private String address;
        private String remark;
        private String contact_name;
        private String mobile;
        private String phone;
        private String type;

        public void setId(int id) {
            this.id = id;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
