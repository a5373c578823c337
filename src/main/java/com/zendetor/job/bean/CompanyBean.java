/*
 * Holds the signed-in company's profile as read from the server, with nested types for values that
 * arrive as objects rather than scalars. Several facts come in two forms, a raw value beside a
 * resolved one: welfare beside welfare_value, certificate_id beside certificate, elegant_demeanour
 * beside elegantDemeanour, and missive_pic beside missivePic. Nothing has a setter, so each field
 * keeps its Java default unless filled reflectively.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The signed-in company's profile (my company): name, logo, auth state, VIP, category, welfare,
 * region, contacts and photos.
 */
public class CompanyBean {

    private int id;
    private String name;
    private String short_name;
    private String title;
    private Logo logo;
    /**
     * A primitive boolean, so a missing key reads as not VIP; vip_type is a separate numeric code.
     */
    private boolean is_vip;
    private int vip_type;
    /**
     * The auth state is a numeric code, paired with the text in auth_opinion.
     */
    private int auth;
    private String auth_opinion;
    /**
     * This field is numeric, not boolean, so callers compare it to a code rather than test it.
     */
    private int is_service;
    private Subarea subarea;
    private Category category;
    private String scale;
    private String scale_value;
    /**
     * This is one string, while welfare_value is a list of strings; nothing in this class keeps
     * the two in step.
     */
    private String welfare;
    private List<String> welfare_value;
    private List<String> labels;
    /**
     * region is the bare number. regionInfo adds the site id and code, and is null when the
     * response leaves it out.
     */
    private int region;
    private RegionInfo regionInfo;
    private String address;
    private String intro;
    private String contact_name;
    private String mobile;
    private String phone;
    private String email;
    private String qq;
    private String certificate_id;
    /**
     * Each Certificate has its own id and url; certificate_id is a separate string, and nothing
     * here ties it to the list.
     */
    private List<Certificate> certificate;
    private String elegant_demeanour;
    private List<ElegantDemeanour> elegantDemeanour;
    /**
     * default_img is numeric while each photo's id is a String, so comparing them needs a
     * conversion.
     */
    private int default_img;
    private String default_video;
    /**
     * Same split as default_img: an int here, but a String id inside MissivePic.
     */
    private int missive_pic;
    private MissivePic missivePic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getTitle() {
        return title;
    }

    public Logo getLogo() {
        return logo;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getAuth() {
        return auth;
    }

    public String getAuth_opinion() {
        return auth_opinion;
    }

    public int getIs_service() {
        return is_service;
    }

    public Subarea getSubarea() {
        return subarea;
    }

    public Category getCategory() {
        return category;
    }

    public String getScale() {
        return scale;
    }

    public String getScale_value() {
        return scale_value;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<String> getWelfare_value() {
        return welfare_value;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getRegion() {
        return region;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getIntro() {
        return intro;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public List<Certificate> getCertificate() {
        return certificate;
    }

    public String getElegant_demeanour() {
        return elegant_demeanour;
    }

    public List<ElegantDemeanour> getElegantDemeanour() {
        return elegantDemeanour;
    }

    public int getDefault_img() {
        return default_img;
    }

    public String getDefault_video() {
        return default_video;
    }

    public int getMissive_pic() {
        return missive_pic;
    }

    public MissivePic getMissivePic() {
        return missivePic;
    }

    /**
     * CompanyListBean.ItemsBean reuses Logo, so changing a field here changes how both responses
     * are read.
     */
    public static class Logo {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Subarea {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Category {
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
     * Both fields are ints, so absent values read as 0 rather than null.
     */
    public static class RegionInfo {
        private int site_id;
        private int code;

        public int getSite_id() {
            return site_id;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Certificate, ElegantDemeanour and MissivePic share the same shape: a String id and a url.
     */
    public static class Certificate {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ElegantDemeanour {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class MissivePic {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
