/*
 * Describes one uploaded resume file as sent in JSON: ids, file URL and name, extension, URL, size
 * in bytes, bucket, type, a default flag and timestamps, plus a nested list of audit-log entries.
 * Each ResumeAuditLogBean records one audit step for the file, with its status, auditor, remark,
 * type, ip, ua and timestamps. Both classes implement Serializable, so a file and its log entries
 * can be passed as one object graph. The accessors add no checks, so null lists, null strings and
 * zero ints come through as parsed.
 */
package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ResumeFileBean implements Serializable {

    private int id;
    private int user_id;
    private String file_url;
    private String file_name;
    private String ext;
    private String url;
    /**
     * updated_at is a String while created_at is a Date, so Gson copies updated_at as text but
     * must parse created_at into a Date, and a created_at value it cannot parse makes the whole
     * object fail to parse.
     */
    private String updated_at;
    private Date created_at;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as a string, a number or a
     * map, and callers must check its type before using it.
     */
    private Object deleted_at;
    /**
     * 单位为字节
     */
    private int size;
    private String file_bucket;
    private int type;
    /**
     * The JSON key "default" is a Java keyword, so it is bound to defaultX; being an int, it reads
     * 0 when the key is missing.
     */
    @SerializedName(value = "default")
    private int defaultX;
    /**
     * Not annotated, so it is read from the camelCase key "resumeAuditLog", unlike the snake_case
     * keys around it, and stays null when that key is absent.
     */
    private List<ResumeAuditLogBean> resumeAuditLog;

    public Date getCreated_at() {
        return created_at;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getExt() {
        return ext;
    }

    public String getFile_bucket() {
        return file_bucket;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getId() {
        return id;
    }

    public List<ResumeAuditLogBean> getResumeAuditLog() {
        return resumeAuditLog;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFile_bucket(String file_bucket) {
        this.file_bucket = file_bucket;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResumeAuditLog(List<ResumeAuditLogBean> resumeAuditLog) {
        this.resumeAuditLog = resumeAuditLog;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * One audit entry for a resume file, linked to its resume and file by resume_id and
     * resume_file_id. Here created_at is a String rather than a Date as in the outer class, so its
     * JSON value is kept as text without date parsing.
     */
    public static class ResumeAuditLogBean implements Serializable {

        private int id;
        private int resume_id;
        private int resume_file_id;
        private int status;
        private int auditor;
        private String remark;
        private int type;
        private String ip;
        private String ua;
        private String created_at;
        private String updated_at;
        /**
         * Object for the same reason as the outer deleted_at: any JSON value is kept as Gson
         * parses it.
         */
        private Object deleted_at;

        public int getAuditor() {
            return auditor;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public int getId() {
            return id;
        }

        public String getIp() {
            return ip;
        }

        public String getRemark() {
            return remark;
        }

        public int getResume_file_id() {
            return resume_file_id;
        }

        public int getResume_id() {
            return resume_id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUa() {
            return ua;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAuditor(int auditor) {
            this.auditor = auditor;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResume_file_id(int resume_file_id) {
            this.resume_file_id = resume_file_id;
        }

        public void setResume_id(int resume_id) {
            this.resume_id = resume_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
