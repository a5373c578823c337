/*
 * Leaf of the area tree: each entry has a label, value, site_id, id, pid and a select flag that
 * setSelect changes in place, and it holds no children. It has the same fields as
 * MultiChooseRightRightBean but is built with the default constructor and setters and does not
 * implement Serializable.
 */
package com.zendetor.job.bean;

public class ThirdAreaBean {
    private String label;
    private int value;
    private int site_id;
    private int id;
    /**
     * A plain int with no check here tying it to any other entry's id; it is 0 until set.
     */
    private int pid;
    private boolean select;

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
        // Lists all six fields with the label in quotes, so a null label prints as 'null' and an
        // empty one as ''.
        return "ThirdAreaBean{" +
                "label='" + label + '\'' +
                ", value=" + value +
                ", site_id=" + site_id +
                ", id=" + id +
                ", pid=" + pid +
                ", select=" + select +
                '}';
    }
}
