/*
 * Holds one selectable entry with label, value, site_id, id, pid and a select flag, built in one
 * step through its constructor and Java-serializable. Its fields match ThirdAreaBean's. The select
 * flag is the only field that is not an identifier or label, and setSelect changes it in place.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

public class MultiChooseRightRightBean implements Serializable {

    private String label;
    private int value;
    private int site_id;
    private int id;
    private int pid;
    private boolean select;

    /**
     * There is no no-argument constructor, so callers must pass all six values up front, in field
     * order from label to select.
     */
    public MultiChooseRightRightBean(String label, int value, int site_id, int id, int pid, boolean select) {
        this.label = label;
        this.value = value;
        this.site_id = site_id;
        this.id = id;
        this.pid = pid;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getPid() {
        return pid;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Lists all six fields and quotes the label, so an empty label shows as '' and a null one
        // as 'null'.
        return "MultiChooseRightRightBean{" +
                "label='" + label + '\'' +
                ", value=" + value +
                ", site_id=" + site_id +
                ", id=" + id +
                ", pid=" + pid +
                ", select=" + select +
                '}';
    }
}
