/*
 * Middle level of the area tree: each entry has a label, value, site_id and id, holds a list of
 * ThirdAreaBean children, and is itself held in FirstAreaBean's list. toString includes the child
 * list, so printing one entry prints all of its children.
 */
package com.zendetor.job.bean;

import java.util.List;

public class SecondAreaBean {
    private String label;
    private int value;
    private int site_id;
    private int id;
    /**
     * Public like FirstAreaBean's child list, so it can be read or assigned directly as well as
     * through the accessors; null until set.
     */
    public List<ThirdAreaBean> thirdAreaBeanList;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getSite_id() {
        return site_id;
    }

    public List<ThirdAreaBean> getThirdAreaBeanList() {
        return thirdAreaBeanList;
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setThirdAreaBeanList(List<ThirdAreaBean> thirdAreaBeanList) {
        this.thirdAreaBeanList = thirdAreaBeanList;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The child list prints through List.toString, giving "null" when unset and "[]" when
        // empty.
        return "SecondAreaBean{" +
                "label='" + label + '\'' +
                ", value=" + value +
                ", site_id=" + site_id +
                ", id=" + id +
                ", thirdAreaBeanList=" + thirdAreaBeanList +
                '}';
    }
}
