/*
 * Holds the account overview: flags, counters, balances and a nested customer service card.
 * Counters are ints that read 0 when missing, except viewed_count, which is a String and reads
 * null. AdminCard repeats the shape of AdminCardBean but wraps its pictures in Image objects, so
 * the two types are not interchangeable.
 */
package com.zendetor.job.bean;

/**
 * The company's account overview: VIP and service state, counters for resumes and stopped jobs, SMS
 * and coin balance, and the admin (customer service) card.
 */
public class CompanyInfoBean {

    private int company_id;
    private boolean is_vip;
    private int is_service;
    private String address;
    private int not_view_resumes;
    private String viewed_count;
    private int has_stop_num;
    /**
     * has_stop_num and stop_num are two separate counters; nothing here derives one from the
     * other.
     */
    private int stop_num;
    private int sms_count;
    private int e_balance;
    /**
     * Null when the response has no card, so callers of getAdminCard must check it before reading
     * its images.
     */
    private AdminCard adminCard;

    public int getCompany_id() {
        return company_id;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public int getIs_service() {
        return is_service;
    }

    public String getAddress() {
        return address;
    }

    public int getNot_view_resumes() {
        return not_view_resumes;
    }

    public String getViewed_count() {
        return viewed_count;
    }

    public int getHas_stop_num() {
        return has_stop_num;
    }

    public int getStop_num() {
        return stop_num;
    }

    public int getSms_count() {
        return sms_count;
    }

    public int getE_balance() {
        return e_balance;
    }

    public AdminCard getAdminCard() {
        return adminCard;
    }

    /**
     * The company's exclusive customer service contact.
     */
    public static class AdminCard {
        private String name;
        private String phone;
        private Image headimg_image;
        private Image wx_qrcode_image;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public Image getHeadimg_image() {
            return headimg_image;
        }

        public Image getWx_qrcode_image() {
            return wx_qrcode_image;
        }
    }

    /**
     * Shared by both picture fields of AdminCard.
     */
    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
