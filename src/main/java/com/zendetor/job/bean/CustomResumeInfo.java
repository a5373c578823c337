/*
 * Describes one configurable resume field: its key, display label, type (INPUT or SELECT), option
 * list and required and switch flags, filled from JSON and Java-serializable so it can be passed
 * whole between components. getLabel and getType turn null or empty values into "" so callers can
 * compare or display them without null checks, while the other getters return fields as stored.
 */
package com.zendetor.job.bean;

import com.blankj.utilcode.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomResumeInfo implements Serializable {
    /**
     * 输入框
     */
    public static final String INPUT = "1";
    /**
     * 选择器
     */
    public static final String SELECT = "2";

    private String key;
    private String label;
    /**
     * 选项列表
     */
    private List<String> options;
    /**
     * 是否必填
     */
    private boolean required;
    /**
     * The JSON key is "switch", a Java keyword, so the field is named switchX and this annotation
     * binds it to that key for Gson.
     */
    @SerializedName("switch")
    private boolean switchX;
    /**
     * 类型
     */
    private String type;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        // StringUtils.isEmpty is true for both null and "", so callers get "" in either case and
        // never null.
        if (StringUtils.isEmpty(label)) return "";
        return label;
    }

    /**
     * Unlike the label and type getters, this returns null when no options were set.
     */
    public List<String> getOptions() {
        return options;
    }

    public String getType() {
        if (StringUtils.isEmpty(type)) return "";
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSwitchX() {
        return switchX;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setSwitchX(boolean switchX) {
        this.switchX = switchX;
    }

    public void setType(String type) {
        this.type = type;
    }
}
