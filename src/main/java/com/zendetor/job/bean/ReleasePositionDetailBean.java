/*
 * Carries one saved job back into the release form: title and category, region and address with
 * coordinates, salary, requirements, contact details and welfare. Every field has only a getter,
 * and nothing in the class writes them. Ids arrive in mixed types: site_id, region_id and
 * address_id are ints, while the category and trading area ids are Strings, so compare each with
 * its own type.
 */
package com.zendetor.job.bean;

import java.util.HashMap;
import java.util.List;

/**
 * A job of the company as loaded into the release screen for editing: every field the release form
 * shows. is_privacy is the contact privacy code and fresh_graduate 1 when graduates are accepted.
 */
public class ReleasePositionDetailBean {

    private String title;
    private String label;
    private int site_id;
    private int region_id;
    /**
     * regionInfo maps names to untyped Objects, so whoever reads a value must cast it, and a wrong
     * cast fails only at run time.
     */
    private HashMap<String, Object> regionInfo;
    private String pcategory_id;
    private String pcategory_name;
    private String category_id;
    private String category_name;
    private String trading_area_id;
    private String poss_code;
    /**
     * salary_type, salary and the low and high bounds are Strings, so a range check needs parsing
     * first; salary_unit and negotiable are int codes.
     */
    private String salary_type;
    private String salary;
    private String salary_low;
    private String salary_high;
    private int salary_unit;
    private int negotiable;
    /**
     * peoples and edu are ints that read 0 when absent; edu comes with edu_name, and work_years
     * with work_years_name, as code and text pairs.
     */
    private int peoples;
    private int edu;
    private String edu_name;
    private String work_years;
    private String work_years_name;
    private String content;
    private String address;
    private int address_id;
    /**
     * Coordinates are primitive doubles, so an unset position reads 0.0, 0.0 rather than null.
     */
    private double map_lat;
    private double map_lng;
    private String contact_name;
    private String contact_mobile;
    private String contact_phone;
    private String contact_email;
    private String contact_wechat;
    /**
     * welfare comes both as one text and as welfareArray, a list of CodeValueBean; the class keeps
     * no link between the two.
     */
    private String welfare;
    private List<CodeValueBean> welfareArray;
    private int fresh_graduate;
    private int is_privacy;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public HashMap<String, Object> getRegionInfo() {
        return regionInfo;
    }

    public String getPcategory_id() {
        return pcategory_id;
    }

    public String getPcategory_name() {
        return pcategory_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getTrading_area_id() {
        return trading_area_id;
    }

    public String getPoss_code() {
        return poss_code;
    }

    public String getSalary_type() {
        return salary_type;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalary_low() {
        return salary_low;
    }

    public String getSalary_high() {
        return salary_high;
    }

    public int getSalary_unit() {
        return salary_unit;
    }

    public int getNegotiable() {
        return negotiable;
    }

    public int getPeoples() {
        return peoples;
    }

    public int getEdu() {
        return edu;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public String getWork_years() {
        return work_years;
    }

    public String getWork_years_name() {
        return work_years_name;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public int getAddress_id() {
        return address_id;
    }

    public double getMap_lat() {
        return map_lat;
    }

    public double getMap_lng() {
        return map_lng;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getContact_wechat() {
        return contact_wechat;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<CodeValueBean> getWelfareArray() {
        return welfareArray;
    }

    /**
     * Despite the is prefix this returns the int code, so test it against 1 rather than using it
     * as a condition.
     */
    public int isFresh_graduate() {
        return fresh_graduate;
    }

    /**
     * Named like the field, this getter returns the int privacy code, which reads 0 when absent.
     */
    public int is_privacy() {
        return is_privacy;
    }
}
