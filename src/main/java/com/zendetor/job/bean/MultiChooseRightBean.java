/*
 * Each right-hand item records its own id and name together with its left-hand parent's id and,
 * depending on the constructor, the parent's name or a child pid. All constructors chain to the
 * four-argument one, so id, leftId, name and select are always set while the rest keep defaults.
 * Everything but id and leftId can change after construction.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * One item of the right-hand list of a two-level choice (region under a site, category under a
 * subarea). Serializable because a chooser returns the picked item through a Bundle.
 */
public class MultiChooseRightBean implements Serializable {

    private int id;
    /**
     * leftId ties the item to its left-hand item's id, so a picked item still names its parent
     * after it leaves the chooser.
     */
    private int leftId;
    private String name;
    private String leftName;
    private int childPid;
    private boolean select;
    /**
     * selectCount is an int counter with no link to select; the class never updates it, so the
     * caller keeps it in step.
     */
    private int selectCount;
    /**
     * key has a setter only and is left out of toString.
     */
    private String key;

    public MultiChooseRightBean(int id, int leftId, String name, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.select = select;
    }

    /**
     * Sets leftName on top of the base fields; childPid stays 0.
     */
    public MultiChooseRightBean(int id, int leftId, String name, String leftName, boolean select) {
        this(id, leftId, name, select);
        this.leftName = leftName;
    }

    /**
     * For a first-level region: childPid is the region's own id, which second-level regions carry as
     * their pid.
     */
    public MultiChooseRightBean(int id, int leftId, String name, int childPid, boolean select) {
        // Example: a first-level region with id 5 under site 2 is built as (5, 2, label, 5,
        // false), and second-level regions with pid 5 then belong under it.
        this(id, leftId, name, select);
        this.childPid = childPid;
    }

    public int getId() {
        return id;
    }

    public int getLeftId() {
        return leftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public int getChildPid() {
        return childPid;
    }

    public void setChildPid(int childPid) {
        this.childPid = childPid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Lists every field except key; the class defines no equals, so two beans with the same id
        // are still different objects.
        return "MultiChooseRightBean{" +
                "id=" + id +
                ", leftId=" + leftId +
                ", name='" + name + '\'' +
                ", leftName='" + leftName + '\'' +
                ", childPid=" + childPid +
                ", select=" + select +
                ", selectCount=" + selectCount +
                '}';
    }
}
