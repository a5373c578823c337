/*
 * Holds the site configuration: scalar flags and texts, a guide image list, a layout object with
 * the main color, and a few derived helpers. Most fields have plain getters. isNodetechIM,
 * isMapEnable and getTopJobPrice instead interpret or rename a field, and setMap_switch is the
 * only setter. Primitive fields read 0 or false when a key is absent, while
 * system_im_top_banner_enable is a boxed Boolean that stays null.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The site configuration from the server: the keys named in ConfigBeanMapUtils' include list that
 * the app reads. Field names are the server's JSON keys.
 */
public class ConfigBean {

    /**
     * captcha and login_type are ints, so an absent key reads 0, the same as an explicit 0.
     */
    private int captcha;
    /**
     * im_vendor has no getter; it is read only through isNodetechIM.
     */
    private String im_vendor;
    private String kefu_mobile;
    private int register_guide;
    private List<AppGuideImage> appGuideImage;
    private String copyright;
    private boolean unlogin_no_auth_entry_app;
    private String app_filing_code;
    private String icp;
    private String kefu_tel;
    private int login_type;
    /**
     * The getter for real_name_auth is getReal_name_auth rather than is-prefixed, though it
     * returns a boolean.
     */
    private boolean real_name_auth;
    private String tips_unlock_notice;
    private String tips_unlock_notice_verified;
    private boolean app_pay_switch;
    /**
     * map_switch is exposed as isMapEnable and is the only field with a setter, so app code can
     * switch the map off or on after the config has loaded.
     */
    private boolean map_switch;
    private boolean meal_pay_status;
    private boolean pay_switch;
    private boolean vip_company_video_interview_enable_flag;
    private String app_name;
    private String human_resource_license;
    /**
     * is_privacy and vip_is_privacy are Strings, not booleans, so callers compare text rather than
     * test a flag.
     */
    private String is_privacy;
    private String kefu_code;
    private String kefu_desc;
    private int resume_region_limit;
    private String siteId;
    private String site_config_public_security_record;
    private SystemAppLayout system_app_layout;
    private String system_im_top_banner_content;
    /**
     * Boxed, so there are three states: true, false, and null for an absent key. Unboxing null
     * throws NullPointerException.
     */
    private Boolean system_im_top_banner_enable;
    private String telecom_business_license;
    /**
     * Lists here, titles and appGuideImage, are null rather than empty when the key is absent.
     */
    private List<String> titles;
    private String vip_is_privacy;
    private boolean addon_reward_enable;
    private boolean app_company_list_switch;
    private boolean app_job_list_switch;
    private boolean auto_refresh_infos_switch;
    private boolean company_im_video_enable_flag;
    private boolean company_name_short;
    private boolean enable_show_resume_marital_status;
    private boolean im_send_img_msg_switch;
    private boolean im_worker_send_img_msg_switch;
    private boolean map_for_work;
    private boolean mobile_home_entry_multiple_row;
    private boolean one_phone_number_with_diffent_role;
    private boolean sub_account;
    private boolean user_resume_file;
    private boolean vip_company_im_video_enable_flag;
    /**
     * The top-job prices have no getters of their own; getTopJobPrice picks one by VIP state.
     */
    private int system_vip_top_job_price;
    private int consume_normal_top_job_price;

    public int getCaptcha() {
        return captcha;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public int getRegister_guide() {
        return register_guide;
    }

    public List<AppGuideImage> getAppGuideImage() {
        return appGuideImage;
    }

    public String getCopyright() {
        return copyright;
    }

    public boolean isUnlogin_no_auth_entry_app() {
        return unlogin_no_auth_entry_app;
    }

    public String getApp_filing_code() {
        return app_filing_code;
    }

    public String getIcp() {
        return icp;
    }

    public String getKefu_tel() {
        return kefu_tel;
    }

    public int getLogin_type() {
        return login_type;
    }

    public boolean getReal_name_auth() {
        return real_name_auth;
    }

    public String getTips_unlock_notice() {
        return tips_unlock_notice;
    }

    public String getTips_unlock_notice_verified() {
        return tips_unlock_notice_verified;
    }

    public boolean isApp_pay_switch() {
        return app_pay_switch;
    }

    public boolean isMeal_pay_status() {
        return meal_pay_status;
    }

    public boolean isPay_switch() {
        return pay_switch;
    }

    public boolean isVip_company_video_interview_enable_flag() {
        return vip_company_video_interview_enable_flag;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getHuman_resource_license() {
        return human_resource_license;
    }

    public String getIs_privacy() {
        return is_privacy;
    }

    public String getKefu_code() {
        return kefu_code;
    }

    public String getKefu_desc() {
        return kefu_desc;
    }

    public int getResume_region_limit() {
        return resume_region_limit;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSite_config_public_security_record() {
        return site_config_public_security_record;
    }

    public SystemAppLayout getSystem_app_layout() {
        return system_app_layout;
    }

    public String getSystem_im_top_banner_content() {
        return system_im_top_banner_content;
    }

    public Boolean getSystem_im_top_banner_enable() {
        return system_im_top_banner_enable;
    }

    public String getTelecom_business_license() {
        return telecom_business_license;
    }

    public List<String> getTitles() {
        return titles;
    }

    public String getVip_is_privacy() {
        return vip_is_privacy;
    }

    public boolean isAddon_reward_enable() {
        return addon_reward_enable;
    }

    public boolean isApp_company_list_switch() {
        return app_company_list_switch;
    }

    public boolean isApp_job_list_switch() {
        return app_job_list_switch;
    }

    public boolean isAuto_refresh_infos_switch() {
        return auto_refresh_infos_switch;
    }

    public boolean isCompany_im_video_enable_flag() {
        return company_im_video_enable_flag;
    }

    public boolean isCompany_name_short() {
        return company_name_short;
    }

    public boolean isEnable_show_resume_marital_status() {
        return enable_show_resume_marital_status;
    }

    public boolean isIm_send_img_msg_switch() {
        return im_send_img_msg_switch;
    }

    public boolean isIm_worker_send_img_msg_switch() {
        return im_worker_send_img_msg_switch;
    }

    public boolean isMap_for_work() {
        return map_for_work;
    }

    public boolean isMobile_home_entry_multiple_row() {
        return mobile_home_entry_multiple_row;
    }

    public boolean isOne_phone_number_with_diffent_role() {
        return one_phone_number_with_diffent_role;
    }

    public boolean isSub_account() {
        return sub_account;
    }

    public boolean isUser_resume_file() {
        return user_resume_file;
    }

    public boolean isVip_company_im_video_enable_flag() {
        return vip_company_im_video_enable_flag;
    }

    /**
     * Whether chat runs on the Nodetech IM back end (config key im_vendor).
     */
    public boolean isNodetechIM() {
        // Calling equalsIgnoreCase on the literal means a null or different im_vendor gives false
        // rather than an exception, while values differing only in case still match.
        return "nodetech".equalsIgnoreCase(im_vendor);
    }

    public boolean isMapEnable() {
        return map_switch;
    }

    /**
     * Overwrites the loaded value in this instance only; a ConfigBean parsed later carries the
     * server's value again.
     */
    public void setMap_switch(boolean map_switch) {
        this.map_switch = map_switch;
    }

    /**
     * The price of putting a job on top: the VIP price for VIP companies, the normal price otherwise.
     */
    public int getTopJobPrice(boolean isVip) {
        // For example, with system_vip_top_job_price 50 and consume_normal_top_job_price 80, a VIP
        // company gets 50 and any other company gets 80. An absent price reads 0.
        return isVip ? system_vip_top_job_price : consume_normal_top_job_price;
    }

    public static class AppGuideImage {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class SystemAppLayout {
        /**
         * main_color is kept as the raw string and is not parsed to a color here, so a bad value
         * fails only where it is used.
         */
        private String main_color;

        public String getMain_color() {
            return main_color;
        }
    }
}
