/*
 * Carries the data of one settings row; icon and name are fixed at construction, while value alone
 * can be replaced later through setValue.
 */
package com.zendetor.job.bean;

/**
 * One row of the settings list on the My page: icon, name and an optional value (a count or a
 * hint).
 */
public class MySettingBean {

    private int resId;
    private String name;
    private String value;

    /**
     * Leaves value null, for a row that shows no count or hint.
     */
    public MySettingBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public MySettingBean(int resId, String name, String value) {
        this.resId = resId;
        this.name = name;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
