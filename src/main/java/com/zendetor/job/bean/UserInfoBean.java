/*
 * Holds the account the server returned, with getters for reading and setters only for token,
 * username, phone and avatar, the values that can change on an instance already held.
 * isCompanyAccount is the one derived value: it tests type against 2. The chat switches live in
 * the nested Settings, which has setters for both of its int switches.
 */
package com.zendetor.job.bean;

/**
 * The signed-in account as the server returns it (login, register, user info). type 1 is a job
 * seeker, type 2 a company.
 */
public class UserInfoBean {

    private int id;
    /**
     * The token can be replaced through setToken without rebuilding the account object.
     */
    private String token;
    /**
     * Any value other than 2, including 0 when type is absent, makes isCompanyAccount false.
     */
    private int type;
    private int pid;
    private String username;
    private String phone;
    private String avatar;
    private String childUserId;
    /**
     * is_vip, default_pwd and invalid_pwd read false when absent.
     */
    private boolean is_vip;
    private boolean default_pwd;
    private boolean invalid_pwd;
    private String wechat_num;
    private Settings settings;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public int getPid() {
        return pid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * avatar has a setter but no getter in this class.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isDefault_pwd() {
        return default_pwd;
    }

    public boolean isInvalid_pwd() {
        return invalid_pwd;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * A company account has type 2 (RegisterActivity.TYPE_COMPANY).
     */
    public boolean isCompanyAccount() {
        return type == 2;
    }

    /**
     * The user's chat settings; the switches are 1 for on, 0 for off.
     */
    public static class Settings {
        private int auto_send_im_greet_switch;
        /**
         * The switches are ints, not booleans, so test them with == 1 for on.
         */
        private int im_auto_reply;

        public int getAuto_send_im_greet_switch() {
            return auto_send_im_greet_switch;
        }

        public void setAuto_send_im_greet_switch(int auto_send_im_greet_switch) {
            this.auto_send_im_greet_switch = auto_send_im_greet_switch;
        }

        public int getIm_auto_reply() {
            return im_auto_reply;
        }

        public void setIm_auto_reply(int im_auto_reply) {
            this.im_auto_reply = im_auto_reply;
        }
    }
}
